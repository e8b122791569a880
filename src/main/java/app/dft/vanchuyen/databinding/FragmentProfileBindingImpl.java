/*
 * Binds a profile screen's views to a ProfileFragment.ProfileViewModel in both directions. The
 * constructor takes 49 views from mapBindings and keeps them in fields. setViewmodel and
 * onChangeViewmodel record what changed as bits in mDirtyFlags. executeBindings later snapshots
 * those bits, reads only the matching view-model values and writes them into the views. Text typed
 * into seven fields flows back through InverseBindingListener fields that call the view model's
 * setters, and clicks reach the view model through nine small listener classes that each hold the
 * current view model.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Fills in the layout-specific half of FragmentProfileBinding. The superclass holds layoutAvatar,
 * layoutBackIDCardImage, layoutFrontIDCardImage, spnCountry, spnProvince and mViewmodel, none of
 * which are declared here. This class keeps the remaining views, the cached listeners and the
 * dirty-bit bookkeeping that decides which views each binding pass touches.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Null, so mapBindings is told about no included sub-layouts, and this binding has no child
     * bindings to forward pending work to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by resource ID; every slot of the bindings array comes from
     * mapBindings scanning the view tree handed to the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both static tables keep these null values and are read only by the public constructor
        // when it calls mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows getBonusMoney as text; it is written again whenever bit 0x40, 0x1 or 0x40000 is
     * pending.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Container whose visibility is passed isMyProfile through BindingUtils.setMyVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows getFreezedMoney as text, refreshed on bit 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Rating bar that receives getRating through RatingBarBindingAdapter; nothing here reads a
     * rating back from it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView13;
    /**
     * Clickable text wired to onChangePassClick; its visibility also follows isMyProfile.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Clickable text wired to onChangePhoneClick; its visibility follows isMyProfile.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Container wired to onChangeBirthDayClick, the same listener instance that mboundView18 uses.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shows string profile_4 when isPersonalAccount is true and profile_4_2 when it is false or no
     * view model is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Birth-day text: written from getBirthDay, read back into setBirthDay by
     * mboundView18androidTextAttrChanged, and also clickable through onChangeBirthDayClick.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Icon set to VISIBLE while isEditing is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Avatar image, loaded by BindingUtils.setCircleImagePicasso from the string returned by
     * getAvatar.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * ID-number field: enabled only while isEditing is true and two-way bound to idNumber.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView20;
    /**
     * Set to VISIBLE only while editing, GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Front ID-card image loaded by BindingUtils.setImagePicasso from getFrontIdImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    /**
     * Back ID-card image loaded from getBackIdImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * Set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.ImageView mboundView27;
    /**
     * Phone field, two-way bound to phone; executeBindings sets its text but does not set its
     * enabled state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView28;
    /**
     * Email field, enabled only while editing and two-way bound to email.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView29;
    /**
     * Set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * Container set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Address field, enabled only while editing and two-way bound to address.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView32;
    /**
     * Set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.ImageView mboundView33;
    /**
     * Container set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Note field, enabled only while editing and two-way bound to note.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView35;
    /**
     * Set to VISIBLE only while editing.
     */
    @NonNull
    private final android.widget.ImageView mboundView36;
    /**
     * Container whose background is bg_round_spinner while editing and null otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    /**
     * Its visibility is passed isEditing through BindingUtils.setMyVisible rather than a VISIBLE
     * or GONE constant.
     */
    @NonNull
    private final android.widget.ImageView mboundView39;
    /**
     * Name field, enabled only while editing and two-way bound to name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    /**
     * Container with the same background rule as mboundView37.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView40;
    /**
     * Visibility is passed isEditing through setMyVisible, like mboundView39.
     */
    @NonNull
    private final android.widget.ImageView mboundView42;
    /**
     * Wired to onEditClick; setMyVisible receives true only when isMyProfile and isEditing are
     * both true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    /**
     * Wired to onShareClick, sharing that listener instance with mboundView46.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    /**
     * Wired to onPayClick; its visibility follows isMyProfile.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    /**
     * Second view wired to onShareClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    /**
     * Wired to onBecameTransporterClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    /**
     * Button wired to onLogoutClick; its visibility follows isMyProfile.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView48;
    /**
     * Edit icon: shows ic_done_all_green while editing and ic_edit_profile otherwise, sends clicks
     * to onEditClick, and setMyVisible receives true only when isMyProfile is true and isEditing
     * is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Edit label: profile_17 while editing and profile_1 otherwise, with the same click handler
     * and visibility value as mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container whose visibility follows isMyProfile.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows getMoney as text, refreshed on bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Container whose visibility follows isMyProfile.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl mViewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener;
    /**
     * The nine cached listener fields start null and are created the first time executeBindings
     * needs each one; later passes only call setValue on the existing instance, so the views are
     * handed the same listener object each time and just its view model changes.
     */
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl1 mViewmodelOnBecameTransporterClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl2 mViewmodelOnChangePassClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl3 mViewmodelOnShareClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl4 mViewmodelOnChangePhoneClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl5 mViewmodelOnPayClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl6 mViewmodelOnEditClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl7 mViewmodelOnChangeImageClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl8 mViewmodelOnLogoutClickAndroidViewViewOnClickListener;
    /**
     * Pushes edits of mboundView18 back into the view model: getTextString reads the view's
     * current text as a String and the setter runs only if a view model is bound at that moment.
     * All seven watchers are attached in executeBindings under bit 0x40000 only.
     */
    private androidx.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.birthDay
            //         is viewmodel.setBirthDay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            // mViewmodel is read once into a local, so the null check and the setter call use the
            // same object even if setViewmodel replaces it meanwhile; with no view model the typed
            // text stays in the view and nothing stores it.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setBirthDay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView20: its current text is passed to setIdNumber.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.idNumber
            //         is viewmodel.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            // As in the other watchers, a missing view model means the change is dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setIdNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView28's text into setPhone; executeBindings only writes the other way, from
     * getPhone into the view.
     */
    private androidx.databinding.InverseBindingListener mboundView28androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone
            //         is viewmodel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView29's text into setEmail whenever the email field's text changes.
     */
    private androidx.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            //         is viewmodel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView32's text into setAddress.
     */
    private androidx.databinding.InverseBindingListener mboundView32androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address
            //         is viewmodel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView32);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView35's text into setNote.
     */
    private androidx.databinding.InverseBindingListener mboundView35androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.note
            //         is viewmodel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView35);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView4's text into setName. Because each watcher looks up mViewmodel when it
     * fires, it keeps working after setViewmodel swaps the view model without being attached
     * again.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name
            //         is viewmodel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and returns a 49-slot array; the private constructor uses every index
     * from 0 to 48, each for exactly one view field here or in the superclass.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observable slots; only slot 0 exists, used by
     * updateRegistration and onFieldChange for the view model. Slots 1, 25 and 22 are the three
     * RelativeLayouts and 38 and 41 the two spinners that the superclass keeps.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[41]
            );
        // Each captured view has its tag cleared so the marker mapBindings used to find it is not
        // left on the view.
        this.layoutAvatar.setTag(null);
        this.layoutBackIDCardImage.setTag(null);
        this.layoutFrontIDCardImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatEditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatEditText) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatEditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.RelativeLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (androidx.appcompat.widget.AppCompatButton) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.spnCountry.setTag(null);
        this.spnProvince.setTag(null);
        // Stores this binding on the root view so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; until here mDirtyFlags still holds its all-ones initial
        // value, which invalidateAll replaces with 0x40000.
        invalidateAll();
    }

    /**
     * Marks everything dirty: bit 0x40000 appears in every property mask that executeBindings
     * tests, so the next pass reads every value and writes every view, and it is the only bit that
     * attaches the seven text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which loses nothing
                // because 0x40000 already selects every block they would.
                mDirtyFlags = 0x40000L;
        }
        // Asks the base class to schedule executeBindings rather than binding inline, so several
        // changes before the next pass are handled together.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting for executeBindings; with no included layouts there
     * are no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the variable id this layout accepts and it routes to setViewmodel; any other id
        // changes nothing and returns false so the caller knows the variable was not used here.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel Viewmodel) {
        // Registers the new view model in observable slot 0 and unregisters the previous one, so
        // that later property-change notifications from it arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask except the watcher-only 0x40000 one, so a new
            // view model refreshes all values, click targets, adapters and spinner listeners, but
            // does not attach the text watchers again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel variable changed, before the views
        // themselves are rebound.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId falls through and returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into one dirty bit and returns true so the
     * base class schedules executeBindings. Example: id 140 sets 0x100; in executeBindings only
     * the 0x40101 masks match, so getRating is read again and mboundView13 updated while every
     * other view is left alone.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel Viewmodel, int fieldId) {
        // Id 0 sets the same bit as replacing the view model, so every bound property is read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Id 7 sets 0x2, which only the avatar masks 0x40003 test, so only mboundView2 is
        // reloaded.
        if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Id 41 sets 0x4, the isEditing bit. It matches 0x40005 and 0x40015, so editing state and
        // the combined visibility of mboundView43, mboundView5 and mboundView6 are redone; it does
        // not match 0x40011, so the seven isMyProfile-only views are skipped.
        if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Id 111 sets 0x8, read through mask 0x40009 for the name field.
        if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Id 110 sets 0x10, the isMyProfile bit, tested by both 0x40011 and 0x40015.
        if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Id 100 sets 0x20 for the money text.
        if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Id 13 sets 0x40 for the bonus-money text.
        if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Id 49 sets 0x80 for the frozen-money text.
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Id 140 sets 0x100 for the rating bar.
        if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Id 129 sets 0x200 for isPersonalAccount, which chooses the string shown in mboundView17.
        if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Id 12 sets 0x400 for the birth-day text.
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Id 90 sets 0x800 for the ID-number field.
        if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Id 50 sets 0x1000 for the front ID-card image.
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Id 8 sets 0x2000 for the back ID-card image.
        if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Id 130 sets 0x4000 for the phone field.
        if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Id 42 sets 0x8000 for the email field.
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Id 4 sets 0x10000 for the address field.
        if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Id 117 sets 0x20000 for the note field; with 0x40000 above it, these 19 bits make up the
        // 0x7ffff mask that executeBindings checks first.
        if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Any other property id returns false, so notifications for properties this layout does
        // not show cause no rebind.
        return false;
    }

    /**
     * Works in three stages: read the view-model values whose bits are pending, derive the
     * combined visibility values, then write only the views whose masks match the pending bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing mDirtyFlags inside the lock means a property change arriving during
        // the rest of this method sets a fresh bit and causes another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel viewmodel = mViewmodel;
        // viewmodelIdNumber
        java.lang.String viewmodelIdNumber = null;
        // viewmodelAddress
        java.lang.String viewmodelAddress = null;
        // viewmodelAvatar
        java.lang.String viewmodelAvatar = null;
        // viewmodelPhone
        java.lang.String viewmodelPhone = null;
        // viewmodelBackIdImage
        java.lang.String viewmodelBackIdImage = null;
        // viewmodelIsEditing ? R.drawable.bg_round_spinner : null (mboundView40)
        android.graphics.drawable.Drawable viewmodelIsEditingMboundView40BgRoundSpinner = null;
        // viewmodelIsEditing ? R.string.profile_17 : R.string.profile_1
        java.lang.String viewmodelIsEditingProfile17Profile1 = null;
        // viewmodelBonusMoney
        java.lang.String viewmodelBonusMoney = null;
        // viewmodelMoney
        java.lang.String viewmodelMoney = null;
        // viewmodelFreezedMoney
        java.lang.String viewmodelFreezedMoney = null;
        // viewmodelName
        java.lang.String viewmodelName = null;
        // viewmodelFrontIdImage
        java.lang.String viewmodelFrontIdImage = null;
        // viewmodelIsPersonalAccount ? R.string.profile_4 : R.string.profile_4_2
        java.lang.String viewmodelIsPersonalAccountProfile4Profile42 = null;
        // viewmodelBirthDay
        java.lang.String viewmodelBirthDay = null;
        // viewmodel::onBecameTransporterClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl1 viewmodelOnBecameTransporterClickAndroidViewViewOnClickListener = null;
        // viewmodelProvinceListener
        android.widget.AdapterView.OnItemSelectedListener viewmodelProvinceListener = null;
        // viewmodelRating
        float viewmodelRating = 0f;
        // viewmodel::onLogoutClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl8 viewmodelOnLogoutClickAndroidViewViewOnClickListener = null;
        // viewmodel::onChangeBirthDayClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl viewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener = null;
        // viewmodelIsEditing ? R.drawable.bg_round_spinner : null (mboundView37)
        android.graphics.drawable.Drawable viewmodelIsEditingMboundView37BgRoundSpinner = null;
        // viewmodelEmail
        java.lang.String viewmodelEmail = null;
        // viewmodel::onEditClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl6 viewmodelOnEditClickAndroidViewViewOnClickListener = null;
        // viewmodelCountryListener
        android.widget.AdapterView.OnItemSelectedListener viewmodelCountryListener = null;
        // viewmodelNote
        java.lang.String viewmodelNote = null;
        // viewmodelProvinceAdapter
        app.dft.vanchuyen.screens.profile.adapter.CommonSpinnerAdapter viewmodelProvinceAdapter = null;
        // viewmodel::onChangePassClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl2 viewmodelOnChangePassClickAndroidViewViewOnClickListener = null;
        // viewmodelIsMyProfile
        boolean viewmodelIsMyProfile = false;
        // viewmodel::onChangePhoneClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl4 viewmodelOnChangePhoneClickAndroidViewViewOnClickListener = null;
        // viewmodelCountryAdapter
        app.dft.vanchuyen.screens.profile.adapter.CommonSpinnerAdapter viewmodelCountryAdapter = null;
        // viewmodel::onShareClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl3 viewmodelOnShareClickAndroidViewViewOnClickListener = null;
        // viewmodel::onPayClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl5 viewmodelOnPayClickAndroidViewViewOnClickListener = null;
        // viewmodel::onChangeImageClick
        app.dft.vanchuyen.databinding.FragmentProfileBindingImpl.OnClickListenerImpl7 viewmodelOnChangeImageClickAndroidViewViewOnClickListener = null;
        // viewmodelIsEditing ? R.drawable.ic_done_all_green : R.drawable.ic_edit_profile
        android.graphics.drawable.Drawable viewmodelIsEditingIcDoneAllGreenIcEditProfile = null;
        // viewmodelIsEditing ? View.VISIBLE : View.GONE
        int viewmodelIsEditingViewVISIBLEViewGONE = 0;
        // viewmodelIsEditing
        boolean viewmodelIsEditing = false;
        // !viewmodelIsEditing
        boolean viewmodelIsEditingNot = false;
        // viewmodelIsMyProfile ? viewmodelIsEditing : false
        boolean viewmodelIsMyProfileViewmodelIsEditing = false;
        // viewmodelIsMyProfile ? !viewmodelIsEditing : false
        boolean viewmodelIsMyProfileViewmodelIsEditingNot = false;

        // 0x7ffff covers all 19 bits set by invalidateAll, setViewmodel and onChangeViewmodel;
        // with none pending nothing is read and the locals keep their defaults. Higher bits are
        // added only to the local copy, to record which side a condition took.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Every read block tests its own property bit together with 0x1 and 0x40000, so a new
            // view model or a full invalidation reads everything again.
            if ((dirtyFlags & 0x40401L) != 0) {
                    // With no view model the local stays null, false or 0f, and the write stage
                    // still pushes those defaults into the matching views.
                    if (viewmodel != null) {
                        // read viewmodel.birthDay
                        viewmodelBirthDay = viewmodel.getBirthDay();
                    }
            }
            if ((dirtyFlags & 0x48001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
            }
            // Click listeners, spinner adapters and spinner listeners are refreshed only on 0x1 or
            // 0x40000. countryListener, provinceListener, countryAdapter and provinceAdapter are
            // plain fields with no property id, so reassigning them on a bound view model shows up
            // only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x40001L) != 0) {
                    // Each cached listener is created on first use; setValue then stores viewmodel
                    // and returns that same instance. Because this runs only for a non-null view
                    // model, the listener locals here are never null, while a null view model
                    // leaves all of them null.
                    if (viewmodel != null) {
                        // read viewmodel::onChangeBirthDayClick
                        viewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener = (((mViewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onBecameTransporterClick
                        viewmodelOnBecameTransporterClickAndroidViewViewOnClickListener = (((mViewmodelOnBecameTransporterClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBecameTransporterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnBecameTransporterClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.provinceListener
                        viewmodelProvinceListener = viewmodel.provinceListener;
                        // read viewmodel::onChangePassClick
                        viewmodelOnChangePassClickAndroidViewViewOnClickListener = (((mViewmodelOnChangePassClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnChangePassClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnChangePassClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onShareClick
                        viewmodelOnShareClickAndroidViewViewOnClickListener = (((mViewmodelOnShareClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnShareClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.countryListener
                        viewmodelCountryListener = viewmodel.countryListener;
                        // read viewmodel::onChangePhoneClick
                        viewmodelOnChangePhoneClickAndroidViewViewOnClickListener = (((mViewmodelOnChangePhoneClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnChangePhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnChangePhoneClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onPayClick
                        viewmodelOnPayClickAndroidViewViewOnClickListener = (((mViewmodelOnPayClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnPayClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.countryAdapter
                        viewmodelCountryAdapter = viewmodel.countryAdapter;
                        // read viewmodel::onEditClick
                        viewmodelOnEditClickAndroidViewViewOnClickListener = (((mViewmodelOnEditClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewmodelOnEditClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onChangeImageClick
                        viewmodelOnChangeImageClickAndroidViewViewOnClickListener = (((mViewmodelOnChangeImageClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnChangeImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewmodelOnChangeImageClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onLogoutClick
                        viewmodelOnLogoutClickAndroidViewViewOnClickListener = (((mViewmodelOnLogoutClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewmodelOnLogoutClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.provinceAdapter
                        viewmodelProvinceAdapter = viewmodel.provinceAdapter;
                    }
            }
            // The ID number is read again on bit 0x800.
            if ((dirtyFlags & 0x40801L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.idNumber
                        viewmodelIdNumber = viewmodel.getIdNumber();
                    }
            }
            // The address is read again on bit 0x10000.
            if ((dirtyFlags & 0x50001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
            }
            // The avatar string is read again on bit 0x2.
            if ((dirtyFlags & 0x40003L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.avatar
                        viewmodelAvatar = viewmodel.getAvatar();
                    }
            }
            // The phone string is read again on bit 0x4000.
            if ((dirtyFlags & 0x44001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
            }
            // Mask 0x40015 includes the isEditing bit 0x4 as well as 0x10, because the combined
            // visibility values below need isMyProfile even when only editing state changed.
            if ((dirtyFlags & 0x40015L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isMyProfile
                        viewmodelIsMyProfile = viewmodel.isMyProfile();
                    }
                // Records in the local copy which side isMyProfile took: true adds 0x1000000 and
                // 0x40000000, false adds 0x800000 and 0x20000000. The true-side bits are what the
                // 0x41000000 block further down tests.
                if((dirtyFlags & 0x40015L) != 0) {
                    if(viewmodelIsMyProfile) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // One read of isEditing feeds five derived values: visibility constant, edit icon,
            // edit label and the two container backgrounds, all computed together in this block.
            if ((dirtyFlags & 0x40005L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isEditing
                        viewmodelIsEditing = viewmodel.isEditing();
                    }
                // Marks which side isEditing took in high bits of the local copy; these bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x40005L) != 0) {
                    if(viewmodelIsEditing) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                        // read viewmodelIsEditing ? R.drawable.ic_done_all_green : R.drawable.ic_edit_profile
                        viewmodelIsEditingIcDoneAllGreenIcEditProfile = (viewmodelIsEditing) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_done_all_green) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_edit_profile);
                        // read viewmodelIsEditing ? R.drawable.bg_round_spinner : null
                        viewmodelIsEditingMboundView40BgRoundSpinner = (viewmodelIsEditing) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView40.getContext(), R.drawable.bg_round_spinner) : null;
                        // read viewmodelIsEditing ? View.VISIBLE : View.GONE
                        viewmodelIsEditingViewVISIBLEViewGONE = (viewmodelIsEditing) ? View.VISIBLE : View.GONE;
                        // read viewmodelIsEditing ? R.string.profile_17 : R.string.profile_1
                        viewmodelIsEditingProfile17Profile1 = (viewmodelIsEditing) ? mboundView6.getResources().getString(R.string.profile_17) : mboundView6.getResources().getString(R.string.profile_1);
                        // read viewmodelIsEditing ? R.drawable.bg_round_spinner : null
                        viewmodelIsEditingMboundView37BgRoundSpinner = (viewmodelIsEditing) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView37.getContext(), R.drawable.bg_round_spinner) : null;
            }
            // The back ID-card image string is read again on bit 0x2000.
            if ((dirtyFlags & 0x42001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.backIdImage
                        viewmodelBackIdImage = viewmodel.getBackIdImage();
                    }
            }
            // Bonus money is read again on bit 0x40.
            if ((dirtyFlags & 0x40041L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.bonusMoney
                        viewmodelBonusMoney = viewmodel.getBonusMoney();
                    }
            }
            // Money is read again on bit 0x20.
            if ((dirtyFlags & 0x40021L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.money
                        viewmodelMoney = viewmodel.getMoney();
                    }
            }
            // Frozen money is read again on bit 0x80.
            if ((dirtyFlags & 0x40081L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.freezedMoney
                        viewmodelFreezedMoney = viewmodel.getFreezedMoney();
                    }
            }
            // The name is read again on bit 0x8.
            if ((dirtyFlags & 0x40009L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
            }
            // The front ID-card image string is read again on bit 0x1000.
            if ((dirtyFlags & 0x41001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.frontIdImage
                        viewmodelFrontIdImage = viewmodel.getFrontIdImage();
                    }
            }
            // isPersonalAccount only chooses between two string resources, so it is kept as a
            // local of this block and only the chosen string reaches the write stage.
            if ((dirtyFlags & 0x40201L) != 0) {
                // viewmodelIsPersonalAccount
                boolean viewmodelIsPersonalAccount = false;
                    if (viewmodel != null) {
                        // read viewmodel.isPersonalAccount
                        viewmodelIsPersonalAccount = viewmodel.isPersonalAccount();
                    }
                // Records the chosen side in the local copy: 0x4000000 for true, 0x2000000 for
                // false.
                if((dirtyFlags & 0x40201L) != 0) {
                    if(viewmodelIsPersonalAccount) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                        // read viewmodelIsPersonalAccount ? R.string.profile_4 : R.string.profile_4_2
                        viewmodelIsPersonalAccountProfile4Profile42 = (viewmodelIsPersonalAccount) ? mboundView17.getResources().getString(R.string.profile_4) : mboundView17.getResources().getString(R.string.profile_4_2);
            }
            // The rating is read again on bit 0x100; with no view model it stays 0f.
            if ((dirtyFlags & 0x40101L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.rating
                        viewmodelRating = viewmodel.getRating();
                    }
            }
            // The note is read again on bit 0x20000.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.note
                        viewmodelNote = viewmodel.getNote();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41000000L) != 0) {
                // Runs only when isMyProfile was read as true. isEditing is read here as well
                // because when only bit 0x10 changed the isEditing block above was skipped and
                // viewmodelIsEditing still holds false. Example: isMyProfile true, isEditing true,
                // only 0x10 pending; without this read mboundView43 would get false and
                // mboundView5 and mboundView6 true.
                if (viewmodel != null) {
                    // read viewmodel.isEditing
                    viewmodelIsEditing = viewmodel.isEditing();
                }
            // Repeats the branch bookkeeping for isEditing when its bit, the view-model bit or a
            // full refresh is pending.
            if((dirtyFlags & 0x40005L) != 0) {
                if(viewmodelIsEditing) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

            // !isEditing is derived only on the isMyProfile-true path; on the false path it stays
            // false, which is also the combined value that path needs.
            if ((dirtyFlags & 0x40000000L) != 0) {
                    // read !viewmodelIsEditing
                    viewmodelIsEditingNot = !viewmodelIsEditing;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40015L) != 0) {
                // read viewmodelIsMyProfile ? viewmodelIsEditing : false
                viewmodelIsMyProfileViewmodelIsEditing = ((viewmodelIsMyProfile) ? (viewmodelIsEditing) : (false));
                // read viewmodelIsMyProfile ? !viewmodelIsEditing : false
                viewmodelIsMyProfileViewmodelIsEditingNot = ((viewmodelIsMyProfile) ? (viewmodelIsEditingNot) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x40001L) != 0) {

            // A single onChangeImageClick listener serves the avatar and both ID-card layouts; the
            // handler gets the clicked view as its argument, which is the only thing telling the
            // three apart.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutAvatar, viewmodelOnChangeImageClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutBackIDCardImage, viewmodelOnChangeImageClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutFrontIDCardImage, viewmodelOnChangeImageClickAndroidViewViewOnClickListener);
            // Password and phone changes each have their own clickable text, whose visibility
            // follows isMyProfile.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView14, viewmodelOnChangePassClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView15, viewmodelOnChangePhoneClickAndroidViewViewOnClickListener);
            // Both the birthday container and the birthday text send clicks to
            // onChangeBirthDayClick.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView16, viewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView18, viewmodelOnChangeBirthDayClickAndroidViewViewOnClickListener);
            // onEditClick is reachable from mboundView43, mboundView5 and mboundView6; the
            // visibility values passed to them further down are never true for mboundView43 and
            // the other two at the same time.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView43, viewmodelOnEditClickAndroidViewViewOnClickListener);
            // mboundView44 and mboundView46 share the one onShareClick listener.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView44, viewmodelOnShareClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView45, viewmodelOnPayClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView46, viewmodelOnShareClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView47, viewmodelOnBecameTransporterClickAndroidViewViewOnClickListener);
            // With no view model bound, each of these calls receives a null listener.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView48, viewmodelOnLogoutClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView5, viewmodelOnEditClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView6, viewmodelOnEditClickAndroidViewViewOnClickListener);
            // Each spinner gets its adapter and selection listener together from
            // BindingUtils.setSpnAdapter, refreshed on the same bits as the click listeners.
            app.dft.vanchuyen.util.BindingUtils.setSpnAdapter(this.spnCountry, viewmodelCountryAdapter, viewmodelCountryListener);
            app.dft.vanchuyen.util.BindingUtils.setSpnAdapter(this.spnProvince, viewmodelProvinceAdapter, viewmodelProvinceListener);
        }
        // Bonus money text is written on 0x40, 0x1 or 0x40000.
        if ((dirtyFlags & 0x40041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelBonusMoney);
        }
        // Mask 0x40011 leaves out the isEditing bit, so these seven views are revisited only when
        // isMyProfile itself, the view model or everything changes.
        if ((dirtyFlags & 0x40011L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView11, viewmodelIsMyProfile);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView14, viewmodelIsMyProfile);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView15, viewmodelIsMyProfile);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView45, viewmodelIsMyProfile);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView48, viewmodelIsMyProfile);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView7, viewmodelIsMyProfile);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView9, viewmodelIsMyProfile);
        }
        // Frozen money text, written on 0x80, 0x1 or 0x40000.
        if ((dirtyFlags & 0x40081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelFreezedMoney);
        }
        // The rating bar gets the float read above, or 0f when no view model is bound.
        if ((dirtyFlags & 0x40101L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView13, viewmodelRating);
        }
        // Example: isPersonalAccount true puts profile_4 into mboundView17; false, or no view
        // model, puts profile_4_2.
        if ((dirtyFlags & 0x40201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelIsPersonalAccountProfile4Profile42);
        }
        // Birth-day text written from getBirthDay on 0x400, 0x1 or 0x40000.
        if ((dirtyFlags & 0x40401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewmodelBirthDay);
        }
        // The seven text watchers are attached only under 0x40000, so they are set up once per
        // full invalidation rather than on every bind.
        if ((dirtyFlags & 0x40000L) != 0) {

            // mboundView18 is a plain TextView yet gets the same watcher as the editable fields,
            // so a change to its text, including one made in code, is passed to setBirthDay.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView28, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView32, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView32androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView35, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView35androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Example with isEditing false: the ten icons and containers set here get GONE, the five
        // text fields get disabled, mboundView37 and mboundView40 get a null background,
        // mboundView5 shows ic_edit_profile, mboundView6 shows profile_1 and both spinners receive
        // false from setEnableSpinner.
        if ((dirtyFlags & 0x40005L) != 0) {

            this.mboundView19.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView20.setEnabled(viewmodelIsEditing);
            this.mboundView21.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView29.setEnabled(viewmodelIsEditing);
            this.mboundView3.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView31.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView32.setEnabled(viewmodelIsEditing);
            this.mboundView33.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            this.mboundView35.setEnabled(viewmodelIsEditing);
            this.mboundView36.setVisibility(viewmodelIsEditingViewVISIBLEViewGONE);
            // Passing null clears the background, so leaving edit mode removes the
            // bg_round_spinner drawable rather than keeping it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView37, viewmodelIsEditingMboundView37BgRoundSpinner);
            // These two views get the raw isEditing flag through setMyVisible instead of the
            // VISIBLE or GONE constant used above.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView39, viewmodelIsEditing);
            this.mboundView4.setEnabled(viewmodelIsEditing);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView40, viewmodelIsEditingMboundView40BgRoundSpinner);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView42, viewmodelIsEditing);
            // The icon drawable and the label text both switch together with isEditing.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewmodelIsEditingIcDoneAllGreenIcEditProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelIsEditingProfile17Profile1);
            // The spinners' enabled state is passed to BindingUtils.setEnableSpinner rather than
            // setEnabled.
            app.dft.vanchuyen.util.BindingUtils.setEnableSpinner(this.spnCountry, viewmodelIsEditing);
            app.dft.vanchuyen.util.BindingUtils.setEnableSpinner(this.spnProvince, viewmodelIsEditing);
        }
        // The avatar is loaded through setCircleImagePicasso on 0x2, 0x1 or 0x40000; with no view
        // model it receives null.
        if ((dirtyFlags & 0x40003L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.mboundView2, viewmodelAvatar);
        }
        // ID-number text written from getIdNumber.
        if ((dirtyFlags & 0x40801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelIdNumber);
        }
        // Front ID-card image loaded through setImagePicasso.
        if ((dirtyFlags & 0x41001L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setImagePicasso(this.mboundView23, viewmodelFrontIdImage);
        }
        // Back ID-card image loaded through setImagePicasso.
        if ((dirtyFlags & 0x42001L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setImagePicasso(this.mboundView26, viewmodelBackIdImage);
        }
        // Phone text written from getPhone.
        if ((dirtyFlags & 0x44001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewmodelPhone);
        }
        // Email text written from getEmail.
        if ((dirtyFlags & 0x48001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewmodelEmail);
        }
        // Address text written from getAddress.
        if ((dirtyFlags & 0x50001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewmodelAddress);
        }
        // Note text written from getNote.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewmodelNote);
        }
        // Name text written from getName.
        if ((dirtyFlags & 0x40009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelName);
        }
        // Example: with isMyProfile false, all three views receive false whatever isEditing is;
        // with isMyProfile true and isEditing true, mboundView43 gets true and mboundView5 and
        // mboundView6 get false.
        if ((dirtyFlags & 0x40015L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView43, viewmodelIsMyProfileViewmodelIsEditing);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView5, viewmodelIsMyProfileViewmodelIsEditingNot);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView6, viewmodelIsMyProfileViewmodelIsEditingNot);
        }
        // Money text written from getMoney on 0x20, 0x1 or 0x40000.
        if ((dirtyFlags & 0x40021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelMoney);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on mboundView16 and mboundView18 to onChangeBirthDayClick; value is the
         * view model last passed to setValue.
         */
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener instead of one whose
         * onClick would reach a null value.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being set; executeBindings calls setValue only with a non-null view
            // model.
            this.value.onChangeBirthDayClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView47 to onBecameTransporterClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBecameTransporterClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView14 to onChangePassClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePassClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView44 and mboundView46 to onShareClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView15 to onChangePhoneClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePhoneClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView45 to onPayClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl5 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView43, mboundView5 and mboundView6 to onEditClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl6 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0);
        }
    }
    /**
     * Forwards clicks on layoutAvatar, layoutBackIDCardImage and layoutFrontIDCardImage to
     * onChangeImageClick, passing along whichever view was clicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl7 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeImageClick(arg0);
        }
    }
    /**
     * Forwards clicks on the mboundView48 button to onLogoutClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value;
        public OnClickListenerImpl8 setValue(app.dft.vanchuyen.screens.profile.ProfileFragment.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
