/*
 * Shows a user profile and lets it be edited; the profile is either the signed-in user's or one
 * passed as JSON in the activity's "key_other_profile" extra. initComponents picks that profile,
 * builds the inner ProfileViewModel from it and binds it, then loads coin balances and the country
 * list through apiManager. The view model keeps editable copies of the profile fields, and its
 * click handlers toggle edit mode, pick birthdays and images, and send the update. Pictures come
 * back through onActivityResult, which uploads them and puts the returned value in the slot
 * recorded by layoutImageID. processBackPressed can save pending edits before the activity
 * finishes.
 */
package app.dft.vanchuyen.screens.profile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentProfileBinding;
import app.dft.vanchuyen.model.request.GetAllUserInfoRequest;
import app.dft.vanchuyen.model.request.GetCountryRequest;
import app.dft.vanchuyen.model.request.GetMIFCoinRequest;
import app.dft.vanchuyen.model.request.UpdateProfileRequest;
import app.dft.vanchuyen.model.request.UploadImageRequest2;
import app.dft.vanchuyen.model.response.ListCountryResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.login_register.LoginRegisterActivity;
import app.dft.vanchuyen.screens.profile.adapter.CommonSpinnerAdapter;
import app.dft.vanchuyen.util.CameraUtil;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class ProfileFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * View id of the image area tapped last. onChangeImageClick sets it before it starts the
     * camera or the gallery, and the upload callback in onActivityResult reads it to choose the
     * avatar, front ID or back ID slot.
     */
    private int layoutImageID;
    private DatePickerDialog datePickerDialog;
    /**
     * Birthday in year-month-day form for the update request, set by onDateSet. It stays null
     * until a date is picked, and in that case onEditClick derives it from the stored profile.
     */
    private String formatBirthDay;
    private FragmentProfileBinding mBinding;
    private ProfileViewModel profileViewModel;
    private RxPermissions rxPermissions;
    /**
     * Both lists are handed by reference to the spinner adapters, so they are refilled in place
     * and then the adapter is notified; they are never replaced.
     */
    private ArrayList<ListCountryResponse.Country> countries = new ArrayList<>();
    private ArrayList<ListCountryResponse.Country.Province> provinces = new ArrayList<>();
    private String profileExtra;
    /**
     * ProfileViewModel copies its fields from this object when it is constructed, and hasChange
     * compares against it. It must therefore be assigned before the view model is created. It is
     * changed only after a successful save.
     */
    private LoginResponse.Profile myProfile;

    @Override
    public String toolBarTittle() {
        // Title depends on the account type: a null, "1" or "0" type counts as personal.
        return profileViewModel.isPersonalAccount() ? getString(R.string.profile_title) : getString(R.string.profile_title2);
    }

    @Override
    public boolean processBackPressed() {
        // Asks for confirmation only when edit mode is on and hasChange finds a difference;
        // otherwise the activity closes at once.
        if (profileViewModel.isEditing() && hasChange()) {
            ViewUtils.showConfirmYesNoDialog(getActivity(), getString(R.string.active_dialog_6), new ViewUtils.YesNoClick() {
                @Override
                public void onYesClick() {
                    // Passing null makes onEditClick's success callback finish the activity after
                    // saving. If validation or the save fails, the screen stays open.
                    profileViewModel.onEditClick(null);
                }

                @Override
                public void onNoClick() {
                    Objects.requireNonNull(getActivity()).finish();

                }
            });
        } else {
            Objects.requireNonNull(getActivity()).finish();
        }
        // Always reports the back press as handled, so the caller does no default back handling.
        return true;
    }

    private boolean hasChange() {
        // Objects.equals lets null fields compare without throwing. The birthday is compared after
        // both sides pass through formatDateFromSever with the same "dd/MM/yyyy" pattern, so
        // values stored in different forms still compare by date.
        return !Objects.equals(profileViewModel.name, myProfile.userFullName) ||
                !Objects.equals(profileViewModel.email, myProfile.userEmail) ||
                !Objects.equals(profileViewModel.address, myProfile.address) ||
                !DateTimeUtils.formatDateFromSever(profileViewModel.birthDay, "dd/MM/yyyy").equals(DateTimeUtils.formatDateFromSever(myProfile.birthDay, "dd/MM/yyyy"));
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Refreshes the rating from the first returned record; an empty or null list leaves the
        // current rating unchanged.
        apiManager.getBidderInfo(new GetAllUserInfoRequest(myProfile.userId),
                response -> {
                    if (response.data != null && response.data.size() > 0) {
                        profileViewModel.setRating(response.data.get(0).getRattinguser());
                    }
                });
        ((ProfileActivity) Objects.requireNonNull(getActivity())).setFooterVisible(true);
        // Shows the footer again, since onPayClick hides it, and then reloads the balances.
        loadMoney();
        // notifyChange makes every bound property re-read its getter, not only the ones with their
        // own setters.
        profileViewModel.notifyChange();
    }

    private void loadMoney() {
        // Uses only the first record and formats its coin, bonus and frozen amounts. An empty
        // response leaves the getters returning their "0 vnd" placeholders.
        apiManager.getMIFCoin(new GetMIFCoinRequest(),
                response -> {
                    if (response.getData() != null && response.getData().size() > 0) {
                        profileViewModel.setMoney(StringUtils.formatMoney(Objects.requireNonNull(getActivity()), String.valueOf(response.getData().get(0).getMiF_Coin())));
                        profileViewModel.setBonusMoney(StringUtils.formatMoney(getActivity(), String.valueOf(response.getData().get(0).getMIF_BonusPoint())));
                        profileViewModel.setFreezedMoney(StringUtils.formatMoney(getActivity(), String.valueOf(response.getData().get(0).getMIF_CoinFreeze())));
                    }
                });
    }

    @Override
    protected void initComponents(ViewDataBinding dataBinding) {
        // Any non-empty extra means someone else's profile is shown, which also makes isMyProfile
        // return false.
        if (getActivity() != null && getActivity().getIntent() != null) {
            profileExtra = getActivity().getIntent().getStringExtra("key_other_profile");
        }
        if (ViewUtils.isEmpty(profileExtra)) {
            myProfile = ApiManager.getMyProfile();
        } else {
            myProfile = GsonUtils.fromJsonMyProfile(profileExtra);
        }
        // Must come after myProfile is set, because the view model's field initialisers read
        // myProfile.
        profileViewModel = new ProfileViewModel();
        rxPermissions = new RxPermissions(getActivity());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateTimeUtils.getAllDateType(myProfile.birthDay));
        // Opens the picker on the stored birthday, but a year below 1902 is raised to 1902. For
        // example, 15/06/1890 opens at 15/06/1902; month and day are kept.
        datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR) >= 1902 ? calendar.get(Calendar.YEAR) : 1902,
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Binding happens before the async calls so their callbacks update an already-bound view
        // model.
        mBinding = ((FragmentProfileBinding) dataBinding);
        mBinding.setViewmodel(profileViewModel);
        loadMoney();
        apiManager.getCountryList(new GetCountryRequest(), response -> {
            countries.clear();
            // Fills the shared list that countryAdapter wraps. Selecting a country then fills the
            // provinces through countryListener.
            countries.addAll(response.data);
            profileViewModel.countryAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current images stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = null;
            switch (requestCode) {
                // The camera path first saves the temp capture file and then reads the latest
                // saved picture back as a bitmap.
                case CameraUtil.TAKE_PICTURE:
                    CameraUtil.saveProfilePicture(App.getAppContext(), CameraUtil.tempProfileImageFile);
                    bitmap = CameraUtil.getLastestPicture();
                    break;
                // 60 is the request code that onChangeImageClick passes when it opens the gallery
                // picker. The picked URI is decoded from a content stream, which closes
                // automatically.
                case 60:
                    Uri uri;
                    try {
                        uri = data.getData();
                        try (InputStream inputStream = getActivity().getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // The bitmap stays null for any other request code, or when decoding fails, so nothing
            // is uploaded.
            if (bitmap != null) {
                // The bitmap is encoded to a string and sent with type "jpeg". The slot is filled
                // only when the response reports success.
                UploadImageRequest2 uploadImageRequest = new UploadImageRequest2(StringUtils.bitMapToString(bitmap), "jpeg");
                apiManager.uploadImage2(uploadImageRequest, response -> {
                    if (response.isSuccess()) {
                        // Only the pending view-model value changes here. The profile itself is
                        // updated when onEditClick's save succeeds.
                        switch (layoutImageID) {
                            case R.id.layoutAvatar:
                                profileViewModel.setAvatar(response.getData());
                                break;
                            case R.id.layoutFrontIDCardImage:
                                profileViewModel.setFrontIdImage(response.getData());
                                break;
                            case R.id.layoutBackIDCardImage:
                                profileViewModel.setBackIdImage(response.getData());
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, like Calendar. For example, year 2001, month 2 and day
        // 5 give formatBirthDay "2001-3-5" (unpadded) and display "05/03/2001".
        monthOfYear += 1;
        formatBirthDay = year + "-" + monthOfYear + "-" + dayOfMonth;
        profileViewModel.setBirthDay(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", monthOfYear) + "/" + year);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public class ProfileViewModel extends BaseObservable {
        /**
         * Every editable field starts as a copy of myProfile. Edits change only these copies until
         * onEditClick saves and writes them back.
         */
        private String name = myProfile.userFullName,
                phone = myProfile.userTel,
                email = myProfile.userEmail,
                birthDay = myProfile.birthDay,
                idNumber = myProfile.idNumber,
                frontIdImage = myProfile.frontIdImage,
                backIdImage = myProfile.backIdImage,
                address = myProfile.address,
                note = myProfile.note,
                avatar = myProfile.userAvata,
                money,
                bonusMoney,
                freezedMoney;
        private float rating = myProfile.rattinguser;
        private boolean isEditing;

        @Bindable
        public float getRating() {
            return rating;
        }

        @Bindable
        public boolean isMyProfile() {
            // True only when the activity was opened without the other-profile extra.
            return ViewUtils.isEmpty(profileExtra);
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getEmail() {
            return email;
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        @Bindable
        public String getBirthDay() {
            return birthDay;
        }

        @Bindable
        public String getIdNumber() {
            return idNumber;
        }

        @Bindable
        public String getFrontIdImage() {
            return frontIdImage;
        }

        @Bindable
        public String getBackIdImage() {
            return backIdImage;
        }

        @Bindable
        public String getAddress() {
            return address;
        }

        @Bindable
        public String getNote() {
            // Removes every "FromActived" occurrence before display and shows null as an empty
            // string. The raw note, including that text, is what gets sent on save.
            return note != null ? note.replace("FromActived", "") : "";
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        @Bindable
        public boolean getCanEditEmail() {
            // Email editing follows edit mode exactly.
            return isEditing;
        }

        @Bindable
        public String getMoney() {
            // Balances stay empty until loadMoney's callback fills them, so the placeholder shows
            // until then.
            return ViewUtils.isEmpty(money) ? "0 vnd" : money;
        }

        @Bindable
        public String getBonusMoney() {
            return ViewUtils.isEmpty(bonusMoney) ? "0 vnd" : bonusMoney;
        }

        @Bindable
        public boolean isPersonalAccount() {
            // A null type also counts as personal.
            return myProfile.type == null || myProfile.type.equals("1") || myProfile.type.equals("0");
        }

        @Bindable
        public String getFreezedMoney() {
            return ViewUtils.isEmpty(freezedMoney) ? "0 vnd" : freezedMoney;
        }

        /**
         * Each setter stores its value and then fires its BR id so only the views bound to that
         * property refresh.
         */
        public void setFreezedMoney(String freezedMoney) {
            this.freezedMoney = freezedMoney;
            notifyPropertyChanged(BR.freezedMoney);
        }

        public void setBonusMoney(String bonusMoney) {
            this.bonusMoney = bonusMoney;
            notifyPropertyChanged(BR.bonusMoney);
        }

        public void setRating(float rating) {
            this.rating = rating;
            notifyPropertyChanged(BR.rating);
        }

        public void setMoney(String money) {
            this.money = money;
            notifyPropertyChanged(BR.money);
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
            notifyPropertyChanged(BR.birthDay);
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
            notifyPropertyChanged(BR.idNumber);
        }

        public void setFrontIdImage(String frontIdImage) {
            this.frontIdImage = frontIdImage;
            notifyPropertyChanged(BR.frontIdImage);
        }

        public void setBackIdImage(String backIdImage) {
            this.backIdImage = backIdImage;
            notifyPropertyChanged(BR.backIdImage);
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(BR.address);
        }

        public void setNote(String note) {
            this.note = note;
            notifyPropertyChanged(BR.note);
        }

        @Bindable
        public boolean isEditing() {
            return isEditing;
        }

        //Country
        public CommonSpinnerAdapter countryAdapter = new CommonSpinnerAdapter(getActivity(), R.layout.item_my_spinner_2, countries);
        /**
         * Changing country replaces the province list with that country's provinces. It then
         * preselects the first province whose id equals the profile's provinceId, ignoring case.
         * If either id is null or nothing matches, the selection is left unchanged.
         */
        public AdapterView.OnItemSelectedListener countryListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                provinces.clear();
                provinces.addAll(countries.get(position).getProvinces());
                provinceAdapter.notifyDataSetChanged();
                for (int i = 0; i < provinces.size(); i++) {
                    if (provinces.get(i).getId() != null && myProfile.provinceId != null && provinces.get(i).getId().toLowerCase().equals(myProfile.provinceId.toLowerCase())) {
                        mBinding.spnProvince.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        //Province
        public CommonSpinnerAdapter provinceAdapter = new CommonSpinnerAdapter(getActivity(), R.layout.item_my_spinner_2, provinces);
        /**
         * Province choices are not recorded; the save always sends the profile's existing
         * provinceId.
         */
        public AdapterView.OnItemSelectedListener provinceListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(BR.email);
        }

        /**
         * Fires BR.editing because the getter is named isEditing, which the binding exposes as
         * "editing".
         */
        void setIsEditing(boolean isEditing) {
            this.isEditing = isEditing;
            notifyPropertyChanged(BR.editing);
        }

        public void onChangeBirthDayClick(View view) {
            // Outside edit mode the birthday is read-only. The isAdded check keeps a second tap
            // from showing the dialog twice.
            if (!isEditing) {
                return;
            }
            if (!datePickerDialog.isAdded()) {
                datePickerDialog.show(getFragmentManager(), "BIRTHDAY");
            }
        }

        public void onChangePassClick(View view) {
            open(ProfileFragment.class, ChangePasswordFragment.class, null);
        }

        public void onChangePhoneClick(View view) {
            open(ProfileFragment.class, ChangePhoneFragment.class, null);
        }

        public void onPayClick(View view) {
            // The footer hidden here comes back through reloadWhenOpened.
            open(ProfileFragment.class, PayFragment.class, null);
            ((ProfileActivity) getActivity()).setFooterVisible(false);
        }

        public void onShareClick(View view) {
            // Shares a fixed text through the system chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share"));
        }

        public void onBecameTransporterClick(View view) {
            // getPackageInfo throws NameNotFoundException when the package is not installed. An
            // installed package without a launch intent shows the same message.
            try {
                PackageManager pm = getActivity().getPackageManager();
                pm.getPackageInfo("vn.transtender.nhavanchuyen", 0);
                Intent launchIntent = pm.getLaunchIntentForPackage("vn.transtender.nhavanchuyen");
                if (launchIntent != null) {
                    startActivity(launchIntent);
                } else {
                    Toast.makeText(getActivity(), "Vui lòng cài App Tadt Carier để trở thành nhà vận chuyển", Toast.LENGTH_SHORT).show();
                }
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(getActivity(), "Vui lòng cài App Tadt Carier để trở thành nhà vận chuyển", Toast.LENGTH_SHORT).show();
            }
        }

        public void onLogoutClick(View view) {
            // Clears stored login data and the cached profile, then opens the login screen.
            // finishAffinity closes every activity of this task so back cannot return to the
            // profile.
            PreferenceUtils.logout();
            ApiManager.setMyProfile(null);
            ApiManager.logout();
            Intent intent = new Intent(getActivity(), LoginRegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityCompat.finishAffinity(getActivity());
        }


        public void onChangeImageClick(View view) {
            // The id is recorded before branching, because the later result callback cannot see
            // which view started the request.
            layoutImageID = view.getId();
            if (isEditing) {
                ViewUtils.showPopUpMenu(getActivity(), view, R.menu.image_menu, menuItem -> {
                    switch (menuItem.getItemId()) {
                        case R.id.takePicture:
                            // The camera opens only after the CAMERA permission is granted; a
                            // denial only shows a message.
                            rxPermissions.request(android.Manifest.permission.CAMERA).subscribe(granted -> {
                                if (granted) {
                                    CameraUtil.startCamera(getActivity());
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.permission_grant_1), Toast.LENGTH_LONG).show();
                                }
                            });
                            break;
                        case R.id.selectPicture:
                            // Both storage permissions must be granted before the gallery opens
                            // with request code 60.
                            rxPermissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, 60);
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.permission_grant_2), Toast.LENGTH_LONG).show();
                                }
                            });
                            break;
                    }
                    return true;
                });
            } else {
                // In view mode the stored profile images are shown, not unsaved pending ones.
                switch (layoutImageID) {
                    case R.id.layoutAvatar:
                        ViewUtils.showFullImageDialog(getActivity(), myProfile.userAvata);
                        break;
                    case R.id.layoutFrontIDCardImage:
                        ViewUtils.showFullImageDialog(getActivity(), myProfile.frontIdImage);
                        break;
                    case R.id.layoutBackIDCardImage:
                        ViewUtils.showFullImageDialog(getActivity(), myProfile.backIdImage);
                        break;
                }
            }
        }

        public void onEditClick(View view) {
            // One click handler both enters edit mode and saves. Saving requires a non-empty name
            // and phone; the first one missing stops it with a message.
            if (isEditing) {
                if (ViewUtils.isEmpty(getName())) {
                    Toast.makeText(getActivity(), getString(R.string.profile_18), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ViewUtils.isEmpty(getPhone())) {
                    Toast.makeText(getActivity(), getString(R.string.profile_19), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The constructor's avatar argument is the stored one, but setUserAvatar below
                // replaces it with the pending avatar.
                UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(myProfile.userId, myProfile.langId, myProfile.userAvata, email, name, phone);
                if (formatBirthDay == null) {
                    // With no date picked, the stored birthday is converted to "yyyy-MM-dd",
                    // matching the form onDateSet produces.
                    formatBirthDay = DateTimeUtils.formatDateFromSever(myProfile.birthDay, "yyyy-MM-dd");
                }
                updateProfileRequest.setUserAvatar(avatar);
                updateProfileRequest.setBirthday(formatBirthDay);
                updateProfileRequest.setIdentityNumber(idNumber);
                // Both ID images travel as one field joined by ";"; for example
                // "front.jpg;back.jpg". A null image appears as "null" in the joined text.
                updateProfileRequest.setIdentityImages(frontIdImage + ";" + backIdImage);
                updateProfileRequest.setAddress(address);
                updateProfileRequest.setNote(note);
                updateProfileRequest.setCountryCode(myProfile.countryCode);
                // The country name is fixed, while the code and province come from the stored
                // profile.
                updateProfileRequest.setCountryName("Vietnam");
                updateProfileRequest.setProvinceId(myProfile.provinceId);
                apiManager.updateMember(updateProfileRequest, response -> {
                    if (response.isSuccess()) {
                        Toast.makeText(getActivity(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                        // The profile is changed only after the server accepts the update. It is
                        // then persisted and edit mode ends, so hasChange compares against the new
                        // values.
                        myProfile.userFullName = name;
                        myProfile.userEmail = email;
                        myProfile.userTel = phone;
                        myProfile.userAvata = avatar;
                        myProfile.birthDay = birthDay;
                        myProfile.idNumber = idNumber;
                        myProfile.address = address;
                        myProfile.note = note;
                        myProfile.frontIdImage = frontIdImage;
                        myProfile.backIdImage = backIdImage;
                        PreferenceUtils.saveUserProfile(apiManager, myProfile);
                        setIsEditing(false);
                        // A null view means the save came from the back-press dialog, so the
                        // activity closes after it.
                        if (view == null) {
                            Objects.requireNonNull(getActivity()).finish();
                        }
                    } else {
                        // A duplicate phone is checked first and returns early, so at most one
                        // duplicate message shows. Other failures show nothing and keep edit mode
                        // on.
                        if (response.isDupplicatePhone()) {
                            Toast.makeText(getActivity(), getString(R.string.reg_warning_12), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.isDupplicateEmail()) {
                            Toast.makeText(getActivity(), getString(R.string.reg_warning_11), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // The first click only unlocks editing; nothing is sent.
                setIsEditing(true);
            }
        }
    }
}
