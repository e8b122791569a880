/*
 * Builds the contacts screen. It reads the device contacts, sends all their numbers to the server
 * in one request, and marks which contacts are registered members. Radio buttons switch the shared
 * items list between all device contacts and the matched members. A second adapter shows recent
 * calls read from preferences, and one search field filters both adapters. The view model is
 * created before the request is sent, because the reply callback notifies its adapter.
 */
package app.dft.vanchuyen.screens.videocall.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentTadiContactBinding;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.request.GetTadiContactRequest;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.screens.videocall.recentcalls.RecentCallAdapter;
import app.dft.vanchuyen.screens.videocall.recentcalls.TadiRecentCallFragment;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class TadiContactFragment extends BaseFragment {

    private FragmentTadiContactBinding mBinding;

    private TadiContactViewModel mViewModel;

    /**
     * Every device contact; entries are changed in place when matched, gaining a member id and
     * avatar.
     */
    private ArrayList<MemberSearchResponse.MemberSearch> allContacts = new ArrayList<>();

    /**
     * tadiContacts holds the matched server members; items is the list object the adapter renders,
     * refilled from one of the two.
     */
    private ArrayList<MemberSearchResponse.MemberSearch> tadiContacts = new ArrayList<>();
    private ArrayList<MemberSearchResponse.MemberSearch> items = new ArrayList<>();

    private ArrayList<MemberSearchResponse.MemberSearch> recentCalls = new ArrayList<>();

    @Override
    protected void initComponents(ViewDataBinding binding) {
        mViewModel = new TadiContactViewModel();
        mBinding = (FragmentTadiContactBinding) binding;
        mBinding.setViewModel(mViewModel);

        allContacts.clear();
        allContacts.addAll(ViewUtils.getContactsList(Objects.requireNonNull(getActivity())));
        // Each number gets a leading ";" and its spaces removed, so "090 1" and "0987" become
        // ";0901;0987"; with no contacts the request carries an empty string.
        StringBuilder phoneBuilder = new StringBuilder();
        for (MemberSearchResponse.MemberSearch item : allContacts) {
            phoneBuilder.append(";");
            phoneBuilder.append(item.getMemberPhone().replace(" ", ""));
        }

        GetTadiContactRequest request = new GetTadiContactRequest(phoneBuilder.toString());

        apiManager.getTadiContact(request, response -> {
            // An empty result leaves every list unchanged.
            if (response.data.size() > 0) {
                tadiContacts.clear();
                // Match device contacts against registered members by phone number
                for (MemberSearchResponse.MemberSearch item : allContacts) {
                    for (MemberSearchResponse.MemberSearch member : response.data) {
                        String tadiPhone = StringUtils.parseTadiPhone(member.getMemberPhone());
                        String itemPhone = StringUtils.parseTadiPhone(item.getMemberPhone());
                        // Numbers are normalized with parseTadiPhone and match when equal or when
                        // either contains the other. One contact can therefore match several
                        // members, and a member is added once per matching contact.
                        if (tadiPhone.equals(itemPhone) || tadiPhone.contains(itemPhone) || itemPhone.contains(tadiPhone)) {
                            // Data flows both ways: the member shows the device name, and the
                            // contact gains the member id that makes the adapter show call buttons
                            // in all-contacts mode.
                            member.setMemberName(item.getMemberName());
                            item.setMemberId(member.getMemberId());
                            item.setAvatar(member.getAvatar());
                            tadiContacts.add(member);
                        }
                    }
                }
                // The list first shows members only, unless the all-contacts option is already checked.
                if (!mBinding.radioTypeAll.isChecked()) {
                    items.clear();
                    items.addAll(tadiContacts);
                }
                // Also needed when all contacts are shown, since their ids and avatars have just
                // changed.
                mViewModel.adapter.notifyDataSetChanged();
            }
        });

        reloadRecentCalls();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tadi_contact;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String toolBarTittle() {
        return "Danh bạ";
    }

    @Override
    protected void reloadWhenOpened(Bundle data) {
        reloadRecentCalls();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadRecentCalls();
    }

    private void reloadRecentCalls() {
        // The list is reversed after loading, so rows appear in the opposite order to what
        // PreferenceUtils.getRecentCalls returns.
        recentCalls.clear();
        recentCalls.addAll(PreferenceUtils.getRecentCalls());
        Collections.reverse(recentCalls);
        // The notify is skipped while the view model or its recent-call adapter does not exist
        // yet.
        if(mViewModel != null && mViewModel.recentAdapter != null) {
            mViewModel.recentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean processBackPressed() {
        // Back closes the hosting activity instead of returning to an earlier fragment.
        Objects.requireNonNull(getActivity()).finish();
        return true;
    }

    public class TadiContactViewModel extends BaseObservable {

        public ObservableField<Boolean> isShowAllContact = new ObservableField<>(false);

        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        /**
         * Shares the fragment's items list, so clearing and refilling it there changes what this
         * adapter shows.
         */
        public TadiContactAdapter adapter = new TadiContactAdapter(getActivity(), items, apiManager);

        public LinearLayoutManager recentLayotManager = new LinearLayoutManager(App.getAppContext());

        public RecentCallAdapter recentAdapter = new RecentCallAdapter(getActivity(), recentCalls, apiManager);

        /**
         * Each text change filters contacts and recent calls by the same keyword.
         */
        public MyTextWatcher onSearchTextChange = new MyTextWatcher(keyword -> {
            adapter.searchKeyWords(keyword);
            recentAdapter.searchKeyWords(keyword);
        });

        public RadioGroup.OnCheckedChangeListener onRadioTypeCheckChange = (group, checkedID) -> {
            // The search field is cleared before the lists are swapped.
            mBinding.edtSearch.setText("");
            switch (checkedID) {
                case R.id.radioTypeAll:
                    items.clear();
                    items.addAll(allContacts);
                    // setTadiCall also notifies the adapter, which covers the list swap. False
                    // lets each contact's member id decide its buttons; true always shows the call
                    // buttons.
                    adapter.setTadiCall(false);
                    break;
                case R.id.radioTypeTadi:
                    items.clear();
                    items.addAll(tadiContacts);
                    adapter.setTadiCall(true);
                    break;
            }
        };
        public void onShowAllRecentCallClick(View view) {
            // Opens the full recent-call screen from this fragment.
            open(TadiContactFragment.class, TadiRecentCallFragment.class, null);
        }

    }

}
