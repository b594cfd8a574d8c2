// Stand-in for androidx.appcompat.app.AlertController.AlertParams
package k;

public final class b_2 {
    public CharSequence f;
}
