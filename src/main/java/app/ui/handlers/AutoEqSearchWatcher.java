/*
 * Filters the AutoEQ catalog as the search text changes and pushes the result into the activity's
 * adapter. Only afterTextChanged does work: it takes the full profile list from the repository and
 * narrows it by a case-insensitive substring match on brand, model or details. It then replaces
 * adapter.items and shows or hides the empty-result message.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.obdezo.volumebooster.ui.AutoEqActivity;

import app.audio.AutoEqProfile;
import app.audio.AutoEqRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AutoEqSearchWatcher implements TextWatcher {
    public final AutoEqActivity activity;
    public final AutoEqRepository catalog;

    public AutoEqSearchWatcher(AutoEqActivity activity, AutoEqRepository catalog) {
        this.activity = activity;
        this.catalog = catalog;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text.
        String text = editable == null ? "" : editable.toString();
        List list = this.catalog.getProfiles();
        // Blank or whitespace-only input keeps the full catalog list. The query is trimmed and
        // lowercased with Locale.ROOT, as is each field, so matching does not depend on the device
        // locale; input "  HD 600 " searches for "hd 600".
        if (text != null && !text.trim().isEmpty()) {
            String lowerCase = text.trim().toLowerCase(Locale.ROOT);
            ArrayList arrayList = new ArrayList();
            for (AutoEqProfile autoEqProfile : (List<AutoEqProfile>) list) {
                Locale locale = Locale.ROOT;
                if (autoEqProfile.brand.toLowerCase(locale).contains(lowerCase) || autoEqProfile.model.toLowerCase(locale).contains(lowerCase) || autoEqProfile.details.toLowerCase(locale).contains(lowerCase)) {
                    arrayList.add(autoEqProfile);
                }
            }
            list = arrayList;
        }
        AutoEqActivity autoEqActivity = this.activity;
        AutoEqAdapter adapter = autoEqActivity.adapter;
        adapter.items = list;
        adapter.a.b();
        // The message shows (0 is View.VISIBLE) only when nothing matched and the text is
        // non-empty, and it quotes the untrimmed text; otherwise it is hidden with 8 (View.GONE).
        if (list.isEmpty() && !text.isEmpty()) {
            ((TextView)autoEqActivity.binding.emptyMessage).setText(autoEqActivity.getString(2131820588, text));
            ((TextView)autoEqActivity.binding.emptyMessage).setVisibility(0);
        } else {
            ((TextView)autoEqActivity.binding.emptyMessage).setVisibility(8);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
