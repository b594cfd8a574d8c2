// Stand-in for androidx.activity.OnBackPressedCallback
package f;

public abstract class q_2 {
    public boolean enabled;

    public q_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
