// Stand-in for androidx.appcompat.app.AppCompatActivity (back callbacks and activity-result launchers on the framework Activity)
package k;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class i_2 extends Activity {
    private final ArrayList<f.q_2> backCallbacks = new ArrayList<>();
    private final ArrayList<h.c_2> launchers = new ArrayList<>();

    /** OnBackPressedDispatcher.addCallback: the last enabled callback added takes the back press. */
    public final void addOnBackPressedCallback(f.q_2 callback) {
        backCallbacks.add(callback);
    }

    /** registerForActivityResult(StartActivityForResult, callback); the launcher's index is its request code. */
    public final h.c_2 registerForActivityResult(h.b_2 callback) {
        h.c_2 launcher = new h.c_2(this, launchers.size(), callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).enabled) {
                backCallbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            // The result Intent is dropped here; the AndroidX ActivityResult also carries it as
            // its data.
            launchers.get(requestCode).callback.onActivityResult(new h.a_2(resultCode));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
