// Stand-in for androidx.activity.result.ActivityResultCallback
package h;

public interface b_2 {
    void onActivityResult(Object result);
}
