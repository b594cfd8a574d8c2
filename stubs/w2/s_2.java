// Stand-in for material TextInputLayout PasswordToggleEndIconDelegate (minified): f is the edited field, q refreshes the end icon
package w2;

import android.widget.EditText;

public abstract class s_2 {
    public EditText f;

    public abstract void q();
}
