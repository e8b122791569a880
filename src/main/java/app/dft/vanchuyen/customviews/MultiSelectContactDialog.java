/*
 * Full-screen dialog for picking several contacts: it loads the contact list once when built and
 * shows it through a MultiSelectContactAdapter that shares the same list. The search box filters
 * that list as the text changes, and Done hands the checked contacts to the Callback.
 * show(ArrayList) preselects contacts by their temp GUID before displaying.
 */
package app.dft.vanchuyen.customviews;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

public class MultiSelectContactDialog extends AppCompatDialog {

    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private MultiSelectContactAdapter adapter;
    private ArrayList<MemberSearchResponse.MemberSearch> allContacts;

    private RecyclerView rcvMultiSelect;
    private AppCompatButton btnDone;
    private AppCompatEditText edtSearch;

    private Callback callback;

    public MultiSelectContactDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        //remove title bar
        Objects.requireNonNull(this.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_multi_select_contact);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        //set status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This flag is needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        linearLayoutManager = new LinearLayoutManager(context);
        // Contacts are read only here, so every later show reuses this snapshot.
        allContacts = new ArrayList<>(ViewUtils.getContactsList(context));
        adapter = new MultiSelectContactAdapter(context, allContacts);

        rcvMultiSelect = (RecyclerView) findViewById(R.id.rcvMultiSelect);
        btnDone = (AppCompatButton) findViewById(R.id.btnDone);
        edtSearch = (AppCompatEditText) findViewById(R.id.edtSearch);

        rcvMultiSelect.setLayoutManager(linearLayoutManager);
        rcvMultiSelect.setAdapter(adapter);

        btnDone.setOnClickListener(v -> {
            // callback is used without a null check, so setCallback must have been called before
            // Done is tapped.
            callback.onDoneClick(adapter.getCheckedItems());
            dismiss();
        });

        edtSearch.addTextChangedListener(new MyTextWatcher(s -> {
            adapter.searchKeyWords(s);
        }));

        this.setOnDismissListener(dialog -> {
            // Setting empty text runs the search watcher registered above with the cleared text,
            // so the filter is reset along with the box before the next show.
            edtSearch.setText("");
            edtSearch.clearFocus();
        });
    }

    public void show(ArrayList<String> checkedTempGuid) {
        //check previous choice
        for (MemberSearchResponse.MemberSearch item : allContacts) {
            item.setChecked(false);
            for (String guid : checkedTempGuid) {
                if (item.getTempGuid().equals(guid)) {
                    item.setChecked(true);
                    break;
                }
            }
        }
        show();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onDoneClick(ArrayList<MemberSearchResponse.MemberSearch> selectList);
    }
}
