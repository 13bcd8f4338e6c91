/*
 * Keeps per-user app values in one private SharedPreferences file, named by PREF_NAME, through
 * static setter/getter pairs that each work on one key constant declared below. Every setter opens
 * the file, puts one entry through an Editor and saves it with either commit (synchronous) or
 * apply (asynchronous). Every getter reads one entry and falls back to an empty string, or 0 for
 * the int flags. Each method catches Exception, prints the stack trace and returns the same
 * default, so callers get "" or 0 instead of an exception. logOut wipes the whole file, and
 * several method pairs share one key, so a write through one pair shows up through the other.
 */
package com.galtanor.autogarage.apputils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import static android.content.Context.MODE_PRIVATE;

public class SessionManager {

    /**
     * Every method here opens this one file name, and MODE_PRIVATE limits it to this app. Renaming
     * the file would leave all earlier values behind in the old file, and every getter would then
     * return its default.
     */
    private static final String PREF_NAME = "real Session";
	
	    /**
	     * These strings are the keys actually written to disk. Changing one, even a misspelled one
	     * such as "positiom", leaves existing values under the old key, and the matching getter
	     * would then return "" or 0.
	     */
	    private static final String KEY_ID = "_id";
	    /**
	     * Used only by setImsiNo and getImsiNo.
	     */
	    private static final String KEY_PRENT_ID = "parent_id";
	
		/**
		 * Holds the value written by setType, which is read back by both getType and
		 * getType_session.
		 */
		private static final String KEY_VERSION = "key_version";

		private static final String KEY_DEVICE_ID = "device_id";
        private static final String KEY_REFER = "key_refer";
        private static final String KEY_REFER_MSG = "key_refer_msg";

	    private static final String KEY_KYC_FRONT = "kyc_frnt";

		private static final String KEY_KYC_BACK = "kyc_back";
        private static final String KEY_KYC_NUMBER = "kyc_no";

		private static final String KEY_KYC_NAME = "kyc_name";
		/**
		 * Backs setAddress and getAddress.
		 */
		private static final String KEY_BROADCOINAPI = "broad_api";

		private static final String KEY_FIREBASE_ID = "firebase_id";
	    private static final String KEY_NAME = "name";
	    private static final String KEY_EMAIL = "email";
		 private static final String KEY_MOBIOLE_NO = "mobile_no";

        private static final String KEY_PROFILE = "profile";

	    //to track whether the user is logged in or not...
	    
	    private static final String KEY_LOGIN = "login";
		
		private static final String KEY_RANDOM = "random";


        //To check the best score
		 private static final String KEY_BEST_SCORE = "best_score";
		 private static final String KEY_SCORE = "score";
		private static final String KEY_PRODUCT_ID = "product_id";
		
	    private static final String KEY_POSITION = "positiom";
	    private static final String KEY_POINT = "point";
		private static final String KEY_COUNTRY = "country";
		/**
		 * Shared by setKeyLanguage/getKeyLanguage and setIsLang/getIsLang. A write through either
		 * setter is what both getters return, so the two pairs cannot hold different values.
		 */
		private static final String KEY_LANGUAGE = "lang";
		

	    /**
	     * Backs setImeiNo and getImeiNo.
	     */
	    private static final String KEY_FIREBASE_TOKEN = "fcm_token";
	    private static final String KEY_NUMBER_STATUS = "country_status";
	  private static final String KEY_PERMISSION = "permission";
	  private static final String KEY_SPIN = "spin";
	private static final String KEY_SPIN_MSG = "spin_msg";
      private static final String KEY_PURCHASE_QUESTION = "purchase_question";

		private static final String KEY_TEARM = "term";
      private static final String KEY_RUPEE = "key_rupee";
      private static final String KEY_SOUND = "sound";
		/**
		 * The is_* keys, including is_service, are stored as ints and read with getInt. If a
		 * non-int value ever sits under one of these keys, getInt throws ClassCastException, which
		 * the getters catch and turn into 0.
		 */
		private static final String KEY_IS_OIL = "is_oil";
		private static final String KEY_IS_OTHER = "is_other";
		private static final String KEY_IS_ENGINE = "is_engine";
      private static final String KEY_IS_SERVCIE = "is_service";
		/**
		 * Backs setModelNo and getModelNo.
		 */
		private static final String KEY_LATITUDE = "latitude";
		private static final String KEY_LOCAL_AREA = "local_area";
	private static final String KEY_LONGITUDE = "longitude";
	private static final String KEY_SHOP = "shop_id";
	private static final String KEY_SHOP_NAME = "shop_name";

/**
 * Removes every entry in the file, not just login data. Afterwards each getter returns its
 * default: for example, getShopId returns "", getIsOil returns 0 and getKeyLanguage returns "".
 * Because commit finishes writing before the method returns, a read right after logOut already
 * sees the empty file.
 */
public static void logOut(Context context){
 	try {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        // Nothing else is put in this editor, so clear leaves the file with no keys once it is
        // committed.
        ed.clear();
        ed.commit();
    } catch (Exception e) {
		e.printStackTrace();

	}


}
	
/**
 * Accepts any int with no range check. commit blocks the calling thread until the write reaches
 * disk, and its boolean success result is not checked.
 */
public static void setIsService(Context context,int value){
	try {
	SharedPreferences pref = context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
	SharedPreferences.Editor editor= pref.edit();
	editor.putInt(KEY_IS_SERVCIE,value);
	editor.commit();
	}catch (Exception e){
		e.printStackTrace();
	}
}

/**
 * Returns 0 when the key was never set, after logOut, and when the read throws. A stored 0
 * therefore looks the same as "unset".
 */
public static int getIsService(Context context){

	try {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return pref.getInt(KEY_IS_SERVCIE,0);
	}catch (Exception e){
		e.printStackTrace();
	}

	return 0;

}

/**
 * Saves with apply rather than commit. The in-memory value changes at once, so getIsOil sees it
 * straight away, while the disk write happens in the background.
 */
public static void  setIsOil(Context context,int value){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putInt(KEY_IS_OIL,value);
		editor.apply();
	}catch (Exception e){

		e.printStackTrace();

	}
}


/**
 * Example: after setIsOil(ctx, 1) this returns 1; after logOut, or on a null context (the
 * NullPointerException is caught), it returns 0.
 */
public static int getIsOil(Context context){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getInt(KEY_IS_OIL,0);
	}catch (Exception e){

		e.printStackTrace();
	}

	return 0;
}

/**
 * Same pattern as setIsService, but for the is_other key, saved with commit.
 */
public static void setKeyIsOther(Context context, int value){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putInt(KEY_IS_OTHER,value);
		editor.commit();
	}catch (Exception e){
		e.printStackTrace();
	}
}

/**
 * Returns the int last stored by setKeyIsOther, or 0 if nothing was stored or the read failed.
 */
public  static int getKeyIsOther(Context context){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getInt(KEY_IS_OTHER,0);
	}catch (Exception e){
		e.printStackTrace();
	}

	return 0;
}

/**
 * Writes the is_engine int synchronously through commit.
 */
public static void  setKeyIsEngine(Context context,int value){

	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(KEY_IS_ENGINE,value);
		editor.commit();
	}catch (Exception e){
		e.printStackTrace();
	}
}

/**
 * Returns 0 as the fallback for both a missing key and any caught exception.
 */
public 	static int getKeyIsEngine(Context context){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getInt(KEY_IS_ENGINE,0);
	}catch (Exception e){
		e.printStackTrace();
	}
	return 0;
}

	/**
	 * Passing null is the same as removing the entry under the Editor.putString contract, so
	 * getKeyRupee then returns "".
	 */
	public static void  setKeyRupee(Context context,String value){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_RUPEE,value);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Example: after setKeyRupee(ctx, "50") this returns the string "50". Any numeric parsing is
	 * left to the caller.
	 */
	public static String getKeyRupee(Context context){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_RUPEE,"");
		}catch (Exception e){
		e.printStackTrace();
		}

		return "";
	}

/**
 * Stores the given string under purchase_question, replacing any earlier value.
 */
public static void setKeyPurchaseQue(Context context,String value){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putString(KEY_PURCHASE_QUESTION,value);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
}

/**
 * Returns "" both when the key is absent and when the read throws.
 */
public static String getKeyPurchaseQue(Context context){

	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_PURCHASE_QUESTION,"");
	}catch (Exception e){
		e.printStackTrace();
	}

	return "";

}

/**
 * Writes under the key "term" and saves with commit.
 */
public static void setTerm(Context context,String value){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putString(KEY_TEARM,value);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
}

/**
 * Reads the "term" entry written by setTerm, with "" as the default.
 */
public static String getTerm(Context context){

	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_TEARM,"");
	}catch (Exception e){
		e.printStackTrace();
	}

	return "";
}

/**
 * Stores the spin value as a string exactly as given, without interpreting or validating it.
 */
public static void setKeySpin(Context context,String value){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putString(KEY_SPIN,value);
		editor.commit();
	}catch (Exception e){
		e.printStackTrace();
	}
}

/**
 * Returns the last string passed to setKeySpin, or "" once logOut has cleared the file.
 */
public static String getKeySpin(Context context){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_SPIN,"");
	}catch (Exception e){
		e.printStackTrace();
	}

	return "";

}

/**
 * Saves the local area text synchronously with commit.
 */
public static void setLocalArea(Context context,String value){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putString(KEY_LOCAL_AREA,value);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
}

/**
 * Returns the stored local area, or "" by default.
 */
public static String getLocalArea(Context context){

	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_LOCAL_AREA,"");
	}catch (Exception e){
		e.printStackTrace();
	}

	return "";
}

	/**
	 * getDeviceId, further down, reads this value back.
	 */
	public static void setDeviceId(Context context,String value){

		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_DEVICE_ID, value);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();

		}
	}

	/**
	 * Writes under the key "permission" as a plain string. The value's contents are not
	 * interpreted here.
	 */
	public static void setPermisson(Context context,String value){

		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_PERMISSION, value);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();

		}

	}

/**
 * Stores its value under KEY_BROADCOINAPI, the same key getAddress reads.
 */
public static void setAddress(Context context,String value){

		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_BROADCOINAPI,value);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();
		}

}


/**
 * Writes to the shared "lang" key, so it replaces any value set through setIsLang as well.
 */
public static void setKeyLanguage(Context context,String value) {

		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_LANGUAGE, value);
			editor.commit();

		}catch (Exception e){
		e.printStackTrace();
		}

}


/**
 * Returns the value last written by either setKeyLanguage or setIsLang, since both use the same
 * key.
 */
public static String getKeyLanguage(Context context){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_LANGUAGE,"");
	}catch (Exception e){
		e.printStackTrace();
	}

	return "";

}

	/**
	 * Reads KEY_BROADCOINAPI, the key setAddress writes.
	 */
	public static String getAddress(Context context){

		try {

			SharedPreferences sharedPreferences =context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_BROADCOINAPI,"");
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns the stored permission string, or "" if none was set.
	 */
	public static String getPermisson(Context context){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_PERMISSION,"");

		}catch (Exception e){

			e.printStackTrace();
		}
		return "";

	}

/**
 * Saves under the key string "country_status" through commit.
 */
public static void setNumberStatus(Context context,String value){

	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(KEY_NUMBER_STATUS,value);
		editor.commit();
	}catch (Exception e){

		e.printStackTrace();

	}
}

/**
 * Example: after setNumberStatus(ctx, "1") this returns "1"; before any call it returns "".
 */
public static String getNumberStatus(Context context){
	try {

		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		 return sharedPreferences.getString(KEY_NUMBER_STATUS,"");
	}catch (Exception e){
		e.printStackTrace();

	}
	return "";

}


/**
 * Stores the spin message separately from the spin value, so the two can be updated independently.
 */
public static void setKeySpin_Msg(Context context,String value){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putString(KEY_SPIN_MSG,value);
		editor.commit();
	}catch (Exception e){
		e.printStackTrace();

	}
}

/**
 * Returns "" when no message has been stored.
 */
public static String getKeySpin_Msg(Context context){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_SPIN_MSG,"");
	}catch (Exception e){

		e.printStackTrace();
	}
	return "";

}

/**
 * Writes its value under KEY_FIREBASE_TOKEN, which getImeiNo reads.
 */
public static void setImeiNo(Context context, String value){

	try {

		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor= sharedPreferences.edit();
		editor.putString(KEY_FIREBASE_TOKEN,value);
		editor.commit();
	}catch (Exception e){

		e.printStackTrace();

	}
}

	/**
	 * Reads KEY_FIREBASE_TOKEN and defaults to "".
	 */
	public static String getImeiNo(Context context){

		try {

			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_FIREBASE_TOKEN,"");

		}catch (Exception e){

			e.printStackTrace();

		}

		return  "";

	}


	/**
	 * Stores under KEY_PRENT_ID, the key getImsiNo reads.
	 */
	public static void setImsiNo(Context context, String value){

		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_PRENT_ID, value);
			editor.commit();
		}catch (Exception e){

			e.printStackTrace();
		}
	}



	/**
	 * Returns the KEY_PRENT_ID entry, or "" if it is missing.
	 */
	public static String getImsiNo(Context context){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_PRENT_ID,"");
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";

	}

	/**
	 * Writes under KEY_LATITUDE, and getModelNo reads that same key back.
	 */
	public static void setModelNo(Context context,String value){
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_LATITUDE, value);
			editor.commit();
		}catch (Exception e){

			e.printStackTrace();

		}

	}

	/**
	 * Returns the KEY_LATITUDE string, with "" as the default.
	 */
	public static String getModelNo(Context context){
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			return sharedPreferences.getString(KEY_LATITUDE, "");

		}catch (Exception e){

			e.printStackTrace();

		}
		return "";

	}

	/**
	 * Saves with apply, so the new value is visible to getType immediately while the disk write
	 * runs in the background. A crash before that write finishes could lose it.
	 */
	public static void setType(Context context,String value){

		try {

			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putString(KEY_VERSION,value);
			editor.apply();

		}catch (Exception e){

			e.printStackTrace();

		}

	}

	/**
	 * Reads KEY_VERSION, the same entry getType_session returns.
	 */
	public static String getType(Context context)
	{

		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_VERSION,"");

		}catch (Exception e){
			e.printStackTrace();
		}

		return "";
	}

    /**
     * Unlike the rest of the class, this is an instance method, so callers need a SessionManager
     * object. It reaches the file through view.getContext(); a null view throws
     * NullPointerException inside the try, and the method returns "".
     */
    public String getType_session(View view){

        try {
            SharedPreferences sharedPreferences = view.getContext().getSharedPreferences(PREF_NAME, MODE_PRIVATE);
            return sharedPreferences.getString(KEY_VERSION, "");

        }catch (Exception e){
            e.printStackTrace();
        }
        return "";

    }


/**
 * Returns the value set by setDeviceId, or "" if none.
 */
public static String getDeviceId(Context context){

		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			return sharedPreferences.getString(KEY_DEVICE_ID, "");

		}catch (Exception e){

			e.printStackTrace();
		}
		return "";

	}

    /**
     * Stores the refer id under key_refer with commit.
     */
    public static void setReferId(Context context,String referid){

        try {

            SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(KEY_REFER, referid);
            editor.commit();

        }catch (Exception e){

            e.printStackTrace();

        }
    }

/**
 * Returns "" until setReferId has stored a value, and again after logOut.
 */
public static  String getReferId(Context context){

		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);

			return sharedPreferences.getString(KEY_REFER, "");
		}catch (Exception e){

			e.printStackTrace();
		}
		return "";

	}

	/**
	 * Saves the kyc front value with commit, whereas the other kyc setters below use apply.
	 */
	public static void setKycFront(Context context,String value){
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_KYC_FRONT, value);
			editor.commit();

		}catch (Exception e){

			e.printStackTrace();

		}
	}
	/**
	 * Returns the stored kyc front string, or "".
	 */
	public static String getKycFront(Context context){
		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			return sharedPreferences.getString(KEY_KYC_FRONT, "");

		}catch (Exception e){
			e.printStackTrace();

		}

		return "";
	}
		/**
		 * Saved with apply: the in-memory value updates at once and the disk write follows
		 * asynchronously.
		 */
		public static void setKycBack(Context context,String value) {
			try {
				SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString(KEY_KYC_BACK, value);
				editor.apply();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Returns the kyc back value, or "" when it is missing or the read fails.
		 */
		public static String getKycBack(Context context){
			try {
				SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
				return sharedPreferences.getString(KEY_KYC_BACK,"");
			}catch (Exception e){
				e.printStackTrace();
			}
			return "";
		}
		/**
		 * Written with apply, like setKycBack and setKycName.
		 */
		public static void setKycNo(Context context,String value){
			try {
				SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
				SharedPreferences.Editor editor=sharedPreferences.edit();
				editor.putString(KEY_KYC_NUMBER,value);
				editor.apply();

			}catch (Exception e){

				e.printStackTrace();

			}
		}
		/**
		 * Returns the stored kyc number as a string, defaulting to "".
		 */
		public static String getKycNo(Context context){

			try {

				SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
				return sharedPreferences.getString(KEY_KYC_NUMBER,"");
			}catch (Exception e){

				e.printStackTrace();

			}

			return "";
		}

			/**
			 * Stores the kyc name asynchronously through apply.
			 */
			public static void setKycName(Context context,String value){
				try {
					SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString(KEY_KYC_NAME,value);
					editor.apply();

				}catch (Exception e){
					e.printStackTrace();
				}
			}
			/**
			 * Returns the kyc name, or "".
			 */
			public static String getKycName(Context context){

				try {
					SharedPreferences sharedPreferences= context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
					return sharedPreferences.getString(KEY_KYC_NAME,"");

				}catch (Exception e){

					e.printStackTrace();
				}

				return "";
			}

			/**
			 * Country is saved with apply, so getCountry sees it right away even before the disk
			 * write completes.
			 */
			public static void setCountry(Context context,String value){
				try {
					SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
					SharedPreferences.Editor editor=sharedPreferences.edit();
					editor.putString(KEY_COUNTRY,value);
					editor.apply();
				}catch (Exception e){

					e.printStackTrace();
				}
			}

			/**
			 * Returns the stored country, or "" by default.
			 */
			public static String getCountry(Context context){

				try {

					SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
					return sharedPreferences.getString(KEY_COUNTRY,"");
				}catch (Exception e){
					e.printStackTrace();
				}
				return "";

			}

/**
 * Writes the product id synchronously with commit.
 */
public static void setProductId(Context context,String value){



		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putString(KEY_PRODUCT_ID,value);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}

}

/**
 * Returns the product id last stored, or "" when nothing is stored.
 */
public static String getProductId(Context context){

try {

	SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
	return sharedPreferences.getString(KEY_PRODUCT_ID,"");

}catch (Exception e){
	e.printStackTrace();
}

	return  "";

}

	/**
	 * Stores the mobile number string as given, with no format check.
	 */
	public static void setMobileno(Context context,String value){

		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_MOBIOLE_NO,value);
			editor.commit();
		}catch (Exception e){

			e.printStackTrace();
		}
	}

/**
 * Returns the stored mobile number, or "" if none.
 */
public static String getMobileno(Context context){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_MOBIOLE_NO,"");

	}catch (Exception e){
		e.printStackTrace();
	}

	return "";
}

	/**
	 * Writes under the literal key "positiom", which must stay unchanged for getIsPosition to find
	 * earlier values.
	 */
	public static void setIsPosition(Context context,String position){
		try {

			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
		editor.putString(KEY_POSITION,position);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();


		}
	}
	/**
	 * Returns the position string, or "".
	 */
	public static String getIsPosition(Context context) {

		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			return sharedPreferences.getString(KEY_POSITION,"");

		}catch (Exception e){

			e.printStackTrace();
		}

		return "";
	}

/**
 * The score is kept as a string, so a number such as 120 must be passed as "120" and parsed back
 * by the caller.
 */
public static void setIsScore(Context context,String score){
	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor= sharedPreferences.edit();
		editor.putString(KEY_SCORE,score);
		editor.commit();

	}catch (Exception e){

		e.printStackTrace();
	}
}
/**
 * Returns the last score string, or "" when no score is stored.
 */
public static String getIsScore(Context context){
	try {

		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_SCORE,"");

	}catch (Exception e){
		e.printStackTrace();
	}

	return  "";
}

/**
 * Stores the given string as the best score without comparing it to any stored score; whatever is
 * passed replaces the previous value.
 */
public static void setIsBestScore(Context context,String score){

	try {

		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putString(KEY_BEST_SCORE,score);
		editor.commit();


	}catch (Exception e){
		e.printStackTrace();
	}


}

/**
 * Returns the best-score string, or "" before the first call to setIsBestScore.
 */
public static String getIsBestScore(Context context){

	try {
		SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
		return sharedPreferences.getString(KEY_BEST_SCORE,"");

	}catch (Exception e){

		e.printStackTrace();
	}

	return "";
}


	/**
	 * Writes the same "lang" key as setKeyLanguage, so the later of the two calls wins.
	 */
	public static void setIsLang(Context context,String lang){
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_LANGUAGE, lang);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Equivalent to getKeyLanguage because both read the "lang" key.
	 */
	public static String getIsLang(Context context){
		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			return sharedPreferences.getString(KEY_LANGUAGE, "");
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}


	/**
	 * Stores the point value as a string with commit.
	 */
	public static void setIsPoint(Context context,String point){

		try {

			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
			editor.putString(KEY_POINT,point);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns the point string, or "".
	 */
	public static String getIsPoint(Context context) {
		try {

			SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			return sharedPreferences.getString(KEY_POINT, "");
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Saves the random value as a string through commit.
	 */
	public static void setIsRandom(Context context,String is_random){

		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putString(KEY_RANDOM,is_random);
			editor.commit();

		}catch (Exception e){

			e.printStackTrace();
		}

	}

	/**
	 * Returns the stored random value, or "".
	 */
	public static String getIsRandom(Context context){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_RANDOM,"");

		}catch (Exception e){
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Stores whatever login string it is given; this class never interprets it. Only logOut, or
	 * another call here, changes it again.
	 */
	public static void setIsLogin(Context context,String is_Login){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
			editor.putString(KEY_LOGIN,is_Login);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns "" before any login value is set and after logOut, which clears the whole file.
	 */
	public static String getIsLogin(Context context){

		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_LOGIN,"");
		}catch (Exception e){

			e.printStackTrace();
		}

		return  "";

	}

	/**
	 * Writes the email string synchronously.
	 */
	public static  void setEmail_(Context context,String email){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(KEY_EMAIL,email);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns the stored email, or "" if none.
	 */
	public static String getEmail(Context context){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_EMAIL,"");
		}catch (Exception e){
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Stores the user id under KEY_ID ("_id").
	 */
	public static void setUserID(Context context,String user_id){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
			editor.putString(KEY_ID,user_id);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns the user id, or "" when absent or when the read fails.
	 */
	public static String getUserID(Context context){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_ID,"");

		}catch (Exception e){
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Writes the name under KEY_NAME, which both getName and getName_ read.
	 */
	public static void setName_(Context context,String name){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
			editor.putString(KEY_NAME,name);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns the name from KEY_NAME, defaulting to "".
	 */
	public static String getName(Context context){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_NAME,"");

		}catch (Exception e){
			e.printStackTrace();
		}

		return "";
	}
    /**
     * Static counterpart of getName that takes a View and reads through view.getContext(); a null
     * view ends in the catch block and the method returns "".
     */
    public static String getName_(View view){
        try {
            SharedPreferences sharedPreferences=view.getContext().getSharedPreferences(PREF_NAME,MODE_PRIVATE);
            return sharedPreferences.getString(KEY_NAME,"");

        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Saves the profile string with commit.
     */
    public static void setProfile_(Context context,String profile){
        try {
            SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putString(KEY_PROFILE,profile);
            editor.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns the stored profile, or "".
     */
    public static String getProfile(Context context){
        try {
            SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
            return sharedPreferences.getString(KEY_PROFILE,"");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

	/**
	 * Writes KEY_FIREBASE_ID ("firebase_id"), which is a different key from the fcm_token key used
	 * by setImeiNo.
	 */
	public static void setFireBaseId_(Context context,String fireBaseId){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
			editor.putString(KEY_FIREBASE_ID,fireBaseId);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns the value from setFireBaseId_, or "" if none was stored.
	 */
	public static String getFireBaseId_(Context context){
		try {

			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_FIREBASE_ID,"");

		}catch (Exception e){
			e.printStackTrace();
		}

		return  "";

	}

	/**
	 * Stores the shop id synchronously under "shop_id".
	 */
	public static void setShopId(Context context,String shopId){
		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
			editor.putString(KEY_SHOP,shopId);
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns the shop id, or "" if none is stored.
	 */
	public static String getShopId(Context context){

		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_SHOP,"");
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}


	/**
	 * Writes the shop name, which both getShopName and getShopName_ read.
	 */
	public static void setShopName(Context context,String shopName){

		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			SharedPreferences.Editor editor= sharedPreferences.edit();
			editor.putString(KEY_SHOP_NAME,shopName);
			editor.commit();

		}catch (Exception e){
			e.printStackTrace();


		}
	}

	/**
	 * Returns the shop name, or "" when it is absent.
	 */
	public static String getShopName(Context context){

		try {
			SharedPreferences sharedPreferences=context.getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_SHOP_NAME,"");
		}catch (Exception e){
			e.printStackTrace();

		}
		return  "";
	}

	/**
	 * View-based variant of getShopName that opens the file through view.getContext() and falls
	 * back to "" on any caught exception, including a null view.
	 */
	public static String getShopName_(View view){

		try {
			SharedPreferences sharedPreferences=view.getContext().getSharedPreferences(PREF_NAME,MODE_PRIVATE);
			return sharedPreferences.getString(KEY_SHOP_NAME,"");
		}catch (Exception e){
			e.printStackTrace();

		}
		return  "";
	}


}
