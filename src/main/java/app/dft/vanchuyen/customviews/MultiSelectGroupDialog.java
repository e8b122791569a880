/*
 * Full-screen dialog for picking several groups, filled from the server each time it opens.
 * show(ApiManager, tags) requests the group list, refills the list shared with
 * MultiSelectGroupAdapter, checks groups already present in tags, and only then displays the
 * dialog. The search box filters the adapter as it changes, and Done passes the checked groups to
 * the Callback.
 */
package app.dft.vanchuyen.customviews;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.request.TransporterGroupListRequest;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.model.service.ApiManager;

import java.util.ArrayList;
import java.util.Objects;

public class MultiSelectGroupDialog extends AppCompatDialog {

    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private MultiSelectGroupAdapter adapter;
    private ArrayList<TransporterGroupListResponse.DataBean> allGroup;

    private RecyclerView rcvMultiSelect;
    private AppCompatButton btnDone;
    private AppCompatEditText edtSearch;

    private Callback callback;

    public MultiSelectGroupDialog(Context context) {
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
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        linearLayoutManager = new LinearLayoutManager(context);
        // Starts empty and is filled only by a successful request in show.
        allGroup = new ArrayList<>();
        adapter = new MultiSelectGroupAdapter(context, allGroup);

        rcvMultiSelect = (RecyclerView) findViewById(R.id.rcvMultiSelect);
        btnDone = (AppCompatButton) findViewById(R.id.btnDone);
        edtSearch = (AppCompatEditText) findViewById(R.id.edtSearch);

        rcvMultiSelect.setLayoutManager(linearLayoutManager);
        rcvMultiSelect.setAdapter(adapter);

        btnDone.setOnClickListener(v -> {
            // callback has no null check, so setCallback must come before Done can be tapped.
            callback.onDoneClick(adapter.getCheckedItems());
            dismiss();
        });

        edtSearch.addTextChangedListener(new MyTextWatcher(s -> {
            adapter.searchKeyWords(s);
        }));

        this.setOnDismissListener(dialog -> {
            // Setting empty text runs the search watcher with the cleared text, resetting the
            // filter for the next opening.
            edtSearch.setText("");
            edtSearch.clearFocus();
        });
    }

    public void show(ApiManager apiManager, ArrayList<TagItem> tags) {
        // Each call sends a new request; nothing is cached between openings.
        apiManager.getListTransporterGroup(new TransporterGroupListRequest(), res -> {
            if (res.isSuccess()) {
                // The list is cleared and refilled in place because the adapter holds this same
                // instance; assigning a new list would leave the adapter on the old one.
                allGroup.clear();
                if (res.getData() != null) {
                    allGroup.addAll(res.getData());
                }
                for (TransporterGroupListResponse.DataBean group : allGroup) {
                    // Checks from earlier openings are discarded; a group is checked only if some
                    // tag's group has the same CG_Id.
                    group.setChecked(false);
                    for (TagItem tagItem : tags) {
                        if (group.getCG_Id().equals(tagItem.group.getCG_Id())) {
                            group.setChecked(true);
                            break;
                        }
                    }
                }
                // The adapter is refreshed before show so the dialog opens with the new rows.
                adapter.notifyDataSetChanged();
                show();
            } else {
                // On failure the dialog is not shown, only a toast.
                Toast.makeText(context, context.getString(R.string.transporter_group_7), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onDoneClick(ArrayList<TransporterGroupListResponse.DataBean> selectList);
    }
}
