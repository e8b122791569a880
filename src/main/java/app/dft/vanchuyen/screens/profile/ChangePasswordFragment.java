/*
 * Lets the user change their password from within `ProfileActivity`, whose footer it hides. A
 * data-bound view model holds the old, new and repeated password, and each setter notifies the
 * binding so the form and the fields stay in step. On confirm it checks the fields in order and
 * stops at the first problem with a toast. Otherwise it sends the change to the API, returning on
 * success or showing the server's message on failure.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentChangePasswordBinding;
import app.dft.vanchuyen.model.request.ChangePassRequest;
import app.dft.vanchuyen.util.ViewUtils;

public class ChangePasswordFragment extends BaseFragment {
    private ChangePasswordViewModel changePasswordViewModel;
    private FragmentChangePasswordBinding mBinding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_password;
    }

    /**
     * Hides the host's footer again whenever the base class calls this. The cast requires the host
     * activity to be a `ProfileActivity`.
     */
    @Override
    protected void reloadWhenOpened(Bundle savedInstanceState) {
        ((ProfileActivity) getActivity()).setFooterVisible(false);
    }

    @Override
    public boolean processBackPressed() {
        // Back always leaves this screen, and returning true marks the event as handled.
        goBack(null);
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        ((ProfileActivity) getActivity()).setFooterVisible(false);
        changePasswordViewModel = new ChangePasswordViewModel();
        mBinding = (FragmentChangePasswordBinding) binding;
        mBinding.setViewmodel(changePasswordViewModel);
    }

    public class ChangePasswordViewModel extends BaseObservable {

        private String oldPass;
        private String newPass;
        private String rematchPassword;
        private boolean isShowPass;

        /**
         * Data binding names this property `showPass` from the `is` prefix, which is why the
         * setter notifies `BR.showPass`.
         */
        @Bindable
        public boolean isShowPass() {
            return isShowPass;
        }

        @Bindable
        public String getOldPass() {
            return oldPass;
        }

        @Bindable
        public String getNewPass() {
            return newPass;
        }

        @Bindable
        public String getRematchPassword() {
            return rematchPassword;
        }

        public void setShowPass(boolean showPass) {
            isShowPass = showPass;
            notifyPropertyChanged(BR.showPass);
        }

        public void setOldPass(String oldPass) {
            this.oldPass = oldPass;
            notifyPropertyChanged(BR.oldPass);
        }

        public void setNewPass(String newPass) {
            this.newPass = newPass;
            notifyPropertyChanged(BR.newPass);
        }

        public void setRematchPassword(String rematchPassword) {
            this.rematchPassword = rematchPassword;
            notifyPropertyChanged(BR.rematchPassword);
        }

        public void onConfirmClick(View v) {
            // Checks run old password, then new password, then the match, and the first failure
            // shows its own toast and returns.
            if (ViewUtils.isEmpty(oldPass)) {
                Toast.makeText(getActivity(), getString(R.string.change_pass_5), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ViewUtils.isEmpty(newPass)) {
                Toast.makeText(getActivity(), getString(R.string.change_pass_6), Toast.LENGTH_SHORT).show();
                return;
            }
            // Uses `equals` on `newPass`, so a null `rematchPassword` counts as a mismatch.
            if (!newPass.equals(rematchPassword)) {
                Toast.makeText(getActivity(), getString(R.string.change_pass_7), Toast.LENGTH_SHORT).show();
                return;
            }
            // Sends the current field values. The old password is checked by the server, not here.
            apiManager.changePass(new ChangePassRequest(oldPass, newPass), response -> {
                if (response.isSuccess()) {
                    Toast.makeText(getActivity(), "Đổi mật khẩu thành công", Toast.LENGTH_SHORT).show();
                    goBack(null);
                } else {
                    // On failure the server's `msg` is shown as is.
                    Toast.makeText(getActivity(), response.msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
