// Stand-in for material TextInputLayout ClearTextEndIconDelegate (minified): i is the edited field, q refreshes the end icon
package w2;

import android.widget.EditText;

public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
