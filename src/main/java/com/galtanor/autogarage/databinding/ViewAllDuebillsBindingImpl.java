/*
 * Binds one due-bill row layout to a VehicleDueBill and its helpers, and turns four clicks into
 * presenter or handler calls. Each setter stores its value, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose masks they hit. The due object is observed, so its own property changes also set bits
 * through onChangeDue. Text typed into etPay flows back into due.setEnter_due, and the tvDue click
 * checks that amount against the bill before calling onPayClick. Position, presenter, internet and
 * handlers feed no view and are read only when a click fires.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ViewAllDuebillsBindingImpl extends ViewAllDuebillsBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 10 to 14 in the bindings
        // array, so mapBindings can place them beside the bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guid, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.tvDueBillT, 12);
        sViewsWithIds.put(R.id.guidLast, 13);
        sViewsWithIds.put(R.id.view1, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ViewAllDuebillsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which matches the highest index,
        // 14, cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewAllDuebillsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the due object, as used by
        // updateRegistration(0, Due) and onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.etPay.setTag(null);
        this.ivCall.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDue.setTag(null);
        this.tvDueBill.setTag(null);
        this.tvModel.setTag(null);
        this.tvName.setTag(null);
        this.tvVehicleNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 on its own matches every mask in executeBindings,
                // so the next pass refreshes all views and attaches the listeners. It also
                // replaces the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose values feed no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to variables as 7 picasso, 25 position, 10 presenter, 27 internet, 50 due and 52
        // handlers. Each setter passes the same id to notifyPropertyChanged. An unknown id changes
        // nothing and returns false.
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (25 == variableId) {
            // The Integer is unboxed into setPosition's int parameter.
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setPresenter((com.galtanor.autogarage.adapter.DueAllBillActivityAdapter) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (50 == variableId) {
            setDue((com.galtanor.autogarage.model.VehicleDueBill) variable);
        }
        else if (52 == variableId) {
            setHandlers((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            // Bit 0x2 occurs only in masks 0xc3 and 0x83, so a new Picasso reloads ivUser's image
            // without touching any text view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the position only matters when the tvDue
            // click reads mPosition.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galtanor.autogarage.adapter.DueAllBillActivityAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 also matches no mask; the presenter is read at click time only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            // Bit 0x10 matches no mask; internet is consulted only by the tvDue click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDue(@Nullable com.galtanor.autogarage.model.VehicleDueBill Due) {
        // Registering before storing moves the observer from the old due to the new one. Later
        // property changes of this object then reach onFieldChange with local id 0.
        updateRegistration(0, Due);
        this.mDue = Due;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new due refreshes all text, the image and
            // tvDueBill.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x20 matches no mask; handlers are used only inside click cases.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Returning true makes the base schedule a rebind;
                // returning false ignores the change.
                return onChangeDue((com.galtanor.autogarage.model.VehicleDueBill) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDue(com.galtanor.autogarage.model.VehicleDueBill Due, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property that feeds the due bill text
        else if (fieldId == 45) {
            synchronized(this) {
                    // 0x40 appears only in masks 0xc3 and 0xc1, so this change rebuilds
                    // tvDueBill's text alone and leaves the other fields as they are.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits for a later pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so the whole pass works from one consistent set
        // of values.
        com.squareup.picasso.Picasso picasso = mPicasso;
        java.lang.String strInvoiceDate = null;
        int position = mPosition;
        com.galtanor.autogarage.adapter.DueAllBillActivityAdapter presenter = mPresenter;
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        com.galtanor.autogarage.model.VehicleDueBill due = mDue;
        com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
        java.lang.String enterDueMDueBill = null;
        java.lang.String vehicleModel = null;
        java.lang.String dueBillText = null;
        java.lang.String userNameMDueName = null;
        java.lang.String userProfileDueVehicleProfile = null;
        java.lang.String strVehicleNoString = null;

        // Example: after setDue the flags are 0x1, and 0x1 & 0x81 is non-zero, so these five
        // strings are read. With due null they stay null and the views receive null text.
        if ((dirtyFlags & 0x81L) != 0) {



                if (due != null) {
                    // read due.strVehicleNo
                    strVehicleNoString = due.getStrVehicleNo();
                    // read due.enter_due
                    enterDueMDueBill = due.getEnter_due();
                    // read due.vehicle_model
                    vehicleModel = due.getVehicle_model();
                    // read due.strInvoiceDate
                    strInvoiceDate = due.getStrInvoiceDate();
                    // read due.user_name
                    userNameMDueName = due.getUser_name();
                }
        }

        // The outer mask is the union of the two inner masks, so both are skipped when only
        // position, presenter, internet or handlers changed. Example: flags 0x40 pass here, fail
        // 0x83 and pass 0xc1.
        if ((dirtyFlags & 0xc3L) != 0) {

            if ((dirtyFlags & 0x83L) != 0) {

                    if (due != null) {
                        // read due.user_profile
                        userProfileDueVehicleProfile = due.getUser_profile();
                    }
            }
            // Runs when due is replaced, on full invalidation, or on a property-45 change from
            // onChangeDue.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // rupee sign + due.strDueBill
                    dueBillText = ("\u20b9 " + (due != null ? due.getStrDueBill() : null));
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // etPay starts from enter_due, and the watcher attached below writes edits back into
            // that same property.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPay, enterDueMDueBill);
            // These four text views go through VehicleProfile.setVehicle rather than through plain
            // setText.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDate, strInvoiceDate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvModel, vehicleModel);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, userNameMDueName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, strVehicleNoString);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watcher and the four click listeners are attached only on full invalidation
            // (bit 0x80) and stay attached through later passes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPay, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPayandroidTextAttrChanged);
            this.ivCall.setOnClickListener(mCallback59);
            this.ivUser.setOnClickListener(mCallback57);
            this.tvDue.setOnClickListener(mCallback60);
            this.tvVehicleNo.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The image needs both the profile value from due and the Picasso instance, so it
            // reruns when either one changes.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivUser, userProfileDueVehicleProfile, picasso);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDueBill, dueBillText);
        }
    }
    /**
     * Backs the two-way binding on etPay: on each text change the current text is copied into
     * due.setEnter_due, which the tvDue click later checks. While no due is set, the typed text is
     * not stored.
     */
    private android.databinding.InverseBindingListener etPayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of due.enter_due
            String enterDue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPay);
            // due
            com.galtanor.autogarage.model.VehicleDueBill due = mDue;
            // due != null
            boolean dueJavaLangObjectNull = false;



            dueJavaLangObjectNull = (due) != (null);
            if (dueJavaLangObjectNull) {




                due.setEnter_due(((java.lang.String) (enterDue)));
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with, and callbackArg_0 is the view that was
        // clicked.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // due != null
                boolean dueJavaLangObjectNull = false;
                // presenter
                com.galtanor.autogarage.adapter.DueAllBillActivityAdapter presenter = mPresenter;
                // due
                com.galtanor.autogarage.model.VehicleDueBill due = mDue;



                presenterJavaLangObjectNull = (presenter) != (null);
                dueJavaLangObjectNull = (due) != (null);
                // The call is made only when both presenter and due are set; otherwise the click
                // does nothing.
                if (presenterJavaLangObjectNull) {
                    if (dueJavaLangObjectNull) {


                        presenter.callNumber(callbackArg_0, due.getUser_mobile());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // due != null
                boolean dueJavaLangObjectNull = false;
                // presenter
                com.galtanor.autogarage.adapter.DueAllBillActivityAdapter presenter = mPresenter;
                // due.strUserid
                java.lang.String dueStrUserid = null;
                // due
                com.galtanor.autogarage.model.VehicleDueBill due = mDue;



                presenterJavaLangObjectNull = (presenter) != (null);
                dueJavaLangObjectNull = (due) != (null);
                if (presenterJavaLangObjectNull) {
                    if (dueJavaLangObjectNull) {


                        dueStrUserid = due.getStrUserid();

                        // Passes the ivUser field rather than callbackArg_0; they are the same
                        // view, since mCallback57 is attached only to ivUser.
                        presenter.goUserPriofile(ivUser, dueStrUserid);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // internet != null
                boolean internetJavaLangObjectNull = false;
                // due != null
                boolean dueJavaLangObjectNull = false;
                // due.enter_due
                java.lang.String dueEnterDue = null;
                // presenter
                com.galtanor.autogarage.adapter.DueAllBillActivityAdapter presenter = mPresenter;
                // due
                com.galtanor.autogarage.model.VehicleDueBill due = mDue;
                // due.enter_due is null or empty
                boolean dueEnterDueMissing = false;
                // !internet.isNetworkAvaliableCheck(view)
                boolean internetNotAvailable = false;
                // internet
                com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // due.getStrDueBill()
                java.lang.String dueGetStrDueBill = null;
                // java.lang.Float.parseFloat(due.enter_due) == 0
                boolean javaLangFloatParseFloatDueEnterDue0 = false;
                // handlers
                com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
                // java.lang.Float.parseFloat(due.enter_due) > java.lang.Float.parseFloat(due.getStrDueBill())
                boolean javaLangFloatParseFloatDueEnterDueJavaLangFloatParseFloatDueGetStrDueBill = false;


                internetJavaLangObjectNull = (internet) != (null);
                // The checks run in order and stop at the first failure: network, amount present,
                // amount non-zero, amount not above the bill, then payment. With internet null the
                // click does nothing at all.
                if (internetJavaLangObjectNull) {


                    internetNotAvailable = !internet.isNetworkAvaliableCheck(callbackArg_0);

                    if (internetNotAvailable) {


                        handlersJavaLangObjectNull = (handlers) != (null);
                        if (handlersJavaLangObjectNull) {


                            handlers.onFack(callbackArg_0, "please check internet");
                        }
                    }
                    else {
                        dueJavaLangObjectNull = (due) != (null);
                        if (dueJavaLangObjectNull) {



                            dueEnterDue = due.getEnter_due();


                            // Both null and "" count as missing; a string of spaces is not missing
                            // and goes on to parsing.
                            dueEnterDueMissing = (dueEnterDue) == (null) || dueEnterDue.isEmpty();
                            if (dueEnterDueMissing) {


                                handlersJavaLangObjectNull = (handlers) != (null);
                                if (handlersJavaLangObjectNull) {


                                    handlers.onFack(callbackArg_0, "please enter Due Bill amount");
                                }
                            }
                            else {


                                // Zero is tested as a float, so an amount with paise passes. Example: "0" prompts for an amount.
                                try {
                                    javaLangFloatParseFloatDueEnterDue0 = (java.lang.Float.parseFloat(dueEnterDue)) == (0);
                                } catch (java.lang.NumberFormatException e) {
                                    // A non-numeric entry is treated like zero and gets the same
                                    // prompt, so "abc" asks for an amount.
                                    javaLangFloatParseFloatDueEnterDue0 = true;
                                }
                                if (javaLangFloatParseFloatDueEnterDue0) {


                                    handlersJavaLangObjectNull = (handlers) != (null);
                                    if (handlersJavaLangObjectNull) {


                                        handlers.onFack(callbackArg_0, "please enter Due Bill amount");
                                    }
                                }
                                else {


                                    dueGetStrDueBill = due.getStrDueBill();


                                    // Example: enter_due "500" against strDueBill "300" gives 500
                                    // > 300, so the over-payment message shows. "250" falls
                                    // through to payment, and so does an amount equal to the bill.
                                    javaLangFloatParseFloatDueEnterDueJavaLangFloatParseFloatDueGetStrDueBill = (java.lang.Float.parseFloat(dueEnterDue)) > (java.lang.Float.parseFloat(dueGetStrDueBill));
                                    if (javaLangFloatParseFloatDueEnterDueJavaLangFloatParseFloatDueGetStrDueBill) {


                                        handlersJavaLangObjectNull = (handlers) != (null);
                                        if (handlersJavaLangObjectNull) {


                                            handlers.onFack(callbackArg_0, "You Dont Pay above Pay Amount");
                                        }
                                    }
                                    else {


                                        presenterJavaLangObjectNull = (presenter) != (null);
                                        if (presenterJavaLangObjectNull) {



                                            String strUserid = due.getStrUserid();
                                            String serviceId = due.getServiceId();
                                            String strInvoiceDate = due.getStrInvoiceDate();

                                            // The presenter gets the typed amount, the ids and
                                            // date from due, the row position, etPay itself and
                                            // the due object.
                                            presenter.onPayClick(callbackArg_0, dueEnterDue, strUserid, serviceId, position, etPay , due, strInvoiceDate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // due != null
                boolean dueJavaLangObjectNull = false;
                // handlers
                com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // due
                com.galtanor.autogarage.model.VehicleDueBill due = mDue;
                // due.strVehicleNo
                java.lang.String dueStrVehicleNo = null;



                handlersJavaLangObjectNull = (handlers) != (null);
                dueJavaLangObjectNull = (due) != (null);
                if (handlersJavaLangObjectNull) {
                    if (dueJavaLangObjectNull) {



                        dueStrVehicleNo = due.getStrVehicleNo();

                        // The vehicle-number click goes to handlers, not to the presenter, and
                        // passes the plain strVehicleNo value.
                        handlers.goVehicleProfile(callbackArg_0, dueStrVehicleNo);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
