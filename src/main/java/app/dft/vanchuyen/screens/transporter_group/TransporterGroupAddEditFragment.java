/*
 * A form for creating or editing a transporter group from a name and a list of members. Members
 * can come from a search box or from the device contacts. The form edits when it receives a
 * bundle, whose JSON group fills the fields; with no bundle it starts empty for adding. Members
 * are kept in three parallel lists of tags, ids and phones. addUniqueItem grows them and the tag
 * removal callback shrinks them together, so index i names one member in all three. On confirm the
 * phones are joined with semicolons and sent as an insert or an update, and the screen goes back
 * only when the response reports success.
 */
package app.dft.vanchuyen.screens.transporter_group;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.customviews.MultiSelectContactDialog;
import app.dft.vanchuyen.databinding.FragmentTransporterGroupAddBinding;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.entity.TransporterGroupUpdateRequest;
import app.dft.vanchuyen.model.request.TransporterGroupInsertRequest;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Iterator;

public class TransporterGroupAddEditFragment extends BaseFragment {
    private FragmentTransporterGroupAddBinding mBinding;
    private TransporterGroupAddEditViewModel mViewModel;
    /**
     * Set by initData from whether a bundle arrived. onConfirmClick uses it to choose between
     * update and insert.
     */
    private boolean isEdit = false;
    /**
     * Parallel lists: position i in inviteMembersName, inviteMembersId and inviteMembersPhone
     * describes the same member. Add to or remove from them only together, as addUniqueItem and
     * the tag removal callback do.
     */
    public ArrayList<TagItem> inviteMembersName = new ArrayList<>();
    public ArrayList<String> inviteMembersId = new ArrayList<>();
    public ArrayList<String> inviteMembersPhone = new ArrayList<>();
    private MultiSelectContactDialog multiSelectContactDialog;
    private TransporterGroupListResponse.DataBean editGroup;

    public TransporterGroupAddEditFragment() {
    }

    public String toolBarTittle() {
        return this.getString(R.string.transporter_group_1).toUpperCase();
    }

    protected void reloadWhenOpened(Bundle bundle) {
        this.initData(bundle);
    }

    protected int getLayout() {
        return R.layout.fragment_transporter_group_add;
    }

    protected void initComponents(ViewDataBinding viewDataBinding) {
        this.mBinding = (FragmentTransporterGroupAddBinding)viewDataBinding;
        this.mViewModel = new TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel();
        this.mBinding.setViewmodel(this.mViewModel);
        initData(this.getArguments());
    }

    /**
     * Resets the form for the current arguments. A non-null bundle loads the group JSON stored
     * under key_pass_data and copies its names, ids and phones into the lists; null clears them
     * and the name. The lists are cleared and refilled in place because tagViewAdapter was built
     * around the inviteMembersName object itself. The method needs mViewModel, so initComponents
     * creates the view model before calling it.
     */
    private void initData (Bundle bundle) {
        if (bundle != null) {
            isEdit = true;
            editGroup = GsonUtils.fromJson(TransporterGroupListResponse.DataBean.class, bundle.getString("key_pass_data"));
            inviteMembersName.clear();
            inviteMembersName.addAll(editGroup.getNames());
            inviteMembersId.clear();
            inviteMembersId.addAll(editGroup.getMemberIds());
            inviteMembersPhone.clear();
            inviteMembersPhone.addAll(editGroup.getMemberPhones());
            mViewModel.setGroupName(editGroup.getCG_Name());
            mViewModel.arrayAdapter.notifyDataSetChanged();
            mViewModel.tagViewAdapter.notifyDataSetChanged();
        }
        else {
            isEdit = false;
            inviteMembersName.clear();
            inviteMembersId.clear();
            inviteMembersPhone.clear();
            mViewModel.setGroupName("");
            mViewModel.arrayAdapter.notifyDataSetChanged();
            mViewModel.tagViewAdapter.notifyDataSetChanged();
        }
    }

    public boolean processBackPressed() {
        this.goBack(null);
        return true;
    }

    /**
     * Adds a member only if neither its id nor its phone is already present. For example, a
     * contact with a new id but a phone already in the group is skipped. All three lists grow in
     * the same step, so their indexes stay aligned.
     */
    public void addUniqueItem(String name, String avatar, String memberId, String memberPhone) {
        if (!this.inviteMembersId.contains(memberId) && !inviteMembersPhone.contains(memberPhone)) {
            this.inviteMembersId.add(memberId);
            TagItem tagItem = new TagItem(avatar, name);
            this.inviteMembersName.add(tagItem);
            inviteMembersPhone.add(memberPhone);
        }
    }

    public boolean hasToolbar() {
        return true;
    }

    public class TransporterGroupAddEditViewModel extends BaseObservable {
        public GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        /**
         * Removing the tag at index i drops entry i from all three lists, so the parallel indexes
         * stay aligned.
         */
        public TagViewAdapter tagViewAdapter = new TagViewAdapter(TransporterGroupAddEditFragment.this.getActivity(), TransporterGroupAddEditFragment.this.inviteMembersName, i -> {
            TransporterGroupAddEditFragment.this.inviteMembersName.remove(i);
            TransporterGroupAddEditFragment.this.inviteMembersId.remove(i);
            TransporterGroupAddEditFragment.this.inviteMembersPhone.remove(i);
        });
        public MemberSearchAutoCompleteAdapter arrayAdapter = new MemberSearchAutoCompleteAdapter(TransporterGroupAddEditFragment.this.getActivity(), apiManager, true);
        private String groupName;

        public TransporterGroupAddEditViewModel() {
        }

        /**
         * Picking a search suggestion clears the search box and adds the member at that position
         * in the adapter's current resultList. It then refreshes the tags; addUniqueItem ignores
         * duplicates.
         */
        public AdapterView.OnItemClickListener onItemSelectedListener = (parent, view, position, id) -> {
            TransporterGroupAddEditFragment.this.mBinding.edtMemberSearch.setText("");
            TransporterGroupAddEditFragment.this.addUniqueItem(arrayAdapter.resultList.get(position).getMemberName(),
                    arrayAdapter.resultList.get(position).getAvatar(),
                    arrayAdapter.resultList.get(position).getMemberId(),
                    arrayAdapter.resultList.get(position).getMemberPhone());
            tagViewAdapter.notifyDataSetChanged();
        };

        @Bindable
        public String getGroupName() {
            return this.groupName;
        }

        /**
         * notifyPropertyChanged lets the data-bound view pick up name changes, including those
         * made by initData.
         */
        public void setGroupName(String groupName) {
            this.groupName = groupName;
            this.notifyPropertyChanged(BR.groupName);
        }

        public void onFromContactClick(View view) {
            // Requests contact-read permission on each click. When it is granted the contact
            // picker is shown; when it is refused a short toast appears instead.
            new RxPermissions(TransporterGroupAddEditFragment.this.getActivity()).request(Manifest.permission.READ_CONTACTS).subscribe((b) -> {
                if (b) {
                    // The dialog and its callback are built once and reused on later clicks.
                    if (TransporterGroupAddEditFragment.this.multiSelectContactDialog == null) {
                        TransporterGroupAddEditFragment.this.multiSelectContactDialog = new MultiSelectContactDialog(TransporterGroupAddEditFragment.this.getActivity());
                        TransporterGroupAddEditFragment.this.multiSelectContactDialog.setCallback((selectedMembers) -> {
                            Iterator<MemberSearchResponse.MemberSearch> iterator = selectedMembers.iterator();

                            while(iterator.hasNext()) {
                                MemberSearchResponse.MemberSearch member = iterator.next();
                                // Contacts are added with an empty avatar. The contact's temp guid
                                // is used as the member id in the duplicate check.
                                TransporterGroupAddEditFragment.this.addUniqueItem(member.getMemberName(), "",
                                        member.getTempGuid(), member.getMemberPhone());
                                tagViewAdapter.notifyDataSetChanged();
                            }

                        });
                    }

                    // The current id list is passed to the dialog each time it is shown.
                    TransporterGroupAddEditFragment.this.multiSelectContactDialog.show(TransporterGroupAddEditFragment.this.inviteMembersId);
                } else {
                    Toast.makeText(TransporterGroupAddEditFragment.this.getActivity(), TransporterGroupAddEditFragment.this.getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                }

            });
        }

        public void onBackClick(View view) {
            TransporterGroupAddEditFragment.this.processBackPressed();
        }

        /**
         * Edit mode sends the group id, name and phones straight away. Add mode first requires a
         * non-empty name and at least one member, showing a toast and stopping if either is
         * missing.
         */
        public void onConfirmClick(View view) {
            if (isEdit) {
                TransporterGroupUpdateRequest request = new TransporterGroupUpdateRequest();
                request.setCG_Id(editGroup.getCG_Id());
                request.setCG_Name(groupName);
                // Phones are joined with ';', so ["a", "b"] becomes "a;b", and an empty list gives
                // an empty string.
                request.setCG_ListPhone(TextUtils.join(";", inviteMembersPhone));
                apiManager.updateTransporterGroup(request, (response) -> {
                    if (response.isSuccess()) {
                        TransporterGroupAddEditFragment.this.goBack(null);
                    }
                });
            } else {
                if (ViewUtils.isEmpty(groupName)) {
                    Toast.makeText(getActivity(), getString(R.string.transporter_group_3), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TransporterGroupAddEditFragment.this.inviteMembersName.size() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.transporter_group_4), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The insert carries only the name and the joined phones; ids and tags stay local
                // to the form.
                apiManager.insertTransporterGroup(new TransporterGroupInsertRequest(groupName, TextUtils.join(";",
                        inviteMembersPhone)), (response) -> {
                    if (response.isSuccess()) {
                        TransporterGroupAddEditFragment.this.goBack(null);
                    }
                });
            }
        }
    }
}
