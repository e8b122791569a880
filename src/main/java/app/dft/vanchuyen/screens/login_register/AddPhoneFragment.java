/*
 * Collects a phone number, and lets the name be edited, for the signed-in profile, then saves both
 * to the server and moves on to HomeActivity. The fragment reads the cached profile from
 * ApiManager, and the inner view model holds the two bound fields. onNextClick sends an
 * UpdateProfileRequest built from the profile plus those fields. A back press logs the user out
 * before going back.
 */
package app.dft.vanchuyen.screens.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentAddPhoneBinding;
import app.dft.vanchuyen.model.request.UpdateProfileRequest;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.ViewUtils;

public class AddPhoneFragment extends BaseFragment {

    private LoginResponse.Profile profile;
    private FragmentAddPhoneBinding mBinding;
    private AddPhoneViewModel addPhoneViewModel;

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Reopening refetches the profile and clears the phone field, so a number typed on an
        // earlier visit is not carried over.
        profile = ApiManager.getMyProfile();
        addPhoneViewModel.setName(profile.userFullName);
        addPhoneViewModel.setPhone("");
    }

    @Override
    public boolean processBackPressed() {
        // Logs out first and then goes back. Returning true reports the back press as handled
        // here.
        PreferenceUtils.logout();
        goBack(null);
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // The view model is created and bound before setName is called, so the name change reaches
        // the layout through notifyPropertyChanged.
        profile = ApiManager.getMyProfile();
        addPhoneViewModel = new AddPhoneViewModel();
        mBinding = (FragmentAddPhoneBinding) binding;
        mBinding.setViewmodel(addPhoneViewModel);
        addPhoneViewModel.setName(profile.userFullName);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_phone;
    }

    public class AddPhoneViewModel extends BaseObservable {

        private String name, phone;

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        public void onNextClick(View view) {
            if (ViewUtils.isEmpty(name)) {
                Toast.makeText(getActivity(), getString(R.string.profile_18), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ViewUtils.isEmpty(phone)) {
                Toast.makeText(getActivity(), getString(R.string.profile_19), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only name and phone come from the form; userId, langId, userAvata and userEmail are
            // taken from the cached profile as they are.
            UpdateProfileRequest request = new UpdateProfileRequest(profile.userId, profile.langId, profile.userAvata, profile.userEmail, name, phone);
            apiManager.updateMember(request, response -> {
                if (response.isSuccess()) {
                    // The local profile is updated and saved only after the server accepts the
                    // change. HomeActivity then starts and this activity finishes.
                    profile.userFullName = name;
                    profile.userTel = phone;
                    PreferenceUtils.saveUserProfile(apiManager, profile);
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    getActivity().finish();
                } else {
                    // Duplicate email and duplicate phone errors get localized warnings through
                    // showText; any other failure shows the server's msg text in a toast.
                    if (response.isDupplicateEmail()) {
                        showText(getString(R.string.reg_warning_11));
                    } else if (response.isDupplicatePhone()) {
                        showText(getString(R.string.reg_warning_12));
                    } else {
                        Toast.makeText(getActivity(), response.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
