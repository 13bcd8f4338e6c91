// The README's start command: a stand-in for the device. It starts the garage API replacement (TestApp.server(), which
// also points the app's GlobalFiles setting at it), launches SpleshScreenActivity under Robolectric (the app's host
// here) and prints the screen the app reaches: the activity and the texts that are visible on it.
package garagestart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtanor.autogarage.TestApp;
import com.galtanor.autogarage.activity.SpleshScreenActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import garageapi.GarageApiServer;

public class StartApp {
    public static void main(String[] args) {
        GarageApiServer server = TestApp.server();
        System.out.println("garage API replacement at " + server.baseUrl());
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void launch() {
            Activity activity = Robolectric.buildActivity(SpleshScreenActivity.class).setup().get();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next;
            for (int i = 0; i < 5 && (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; i++) {
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            System.out.println("screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> classOf(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void print(View view) {
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
