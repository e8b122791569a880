/*
 * Binds a contact-detail layout of ten views to a ContactDetailViewModel: avatar image, name,
 * rating bar, an info block with birthday, phone, email and address, and a RecyclerView.
 * setViewmodel and the viewmodel's property notifications only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later reads and clears those bits in one step, re-reads only the
 * viewmodel getters whose bit (or the viewmodel or full-refresh bit) is set, and pushes those
 * values into the matching views. The bit-to-property table at the end of the class is what links
 * fieldId values in onChangeViewmodel to the masks in executeBindings.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContactDetailBindingImpl extends FragmentContactDetailBinding {

    /**
     * Both tables are null, so mapBindings finds views only by their binding index, and there are
     * no included layouts or id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    /**
     * Bits 0 to 8 follow the flag mapping at the end of the class, and bit 9 (0x200) means refresh
     * everything. It starts at -1L, so every bit is set until the constructor's invalidateAll
     * replaces it with 0x200; any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of bound views, which matches the indexes 0 to 9 that the private
        // constructor reads from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the viewmodel that setViewmodel
        // registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first pass must fill every view even when no viewmodel is ever set; with a null
        // viewmodel, texts get null, the rating gets 0 and showInfo is treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x200 is part of every mask in
            // executeBindings, so that single bit already makes one pass refresh all nine targets.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 218 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.ContactDetailFragment.ContactDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.ContactDetailFragment.ContactDetailViewModel Viewmodel) {
        // Registering in slot 0 moves property observation to the new object, so later
        // onFieldChange calls with localFieldId 0 come from it and not from the old viewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0 is part of every mask in executeBindings, so swapping the viewmodel re-reads
            // every getter and rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.ContactDetailFragment.ContactDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a notified property id to its dirty bit per the flag mapping; fieldId 0 means the whole
     * object changed. Returning true makes the base class schedule a rebind, while an unknown id
     * returns false and nothing is redrawn. For example, fieldId 51 sets 0x4 (fullName), and in
     * executeBindings 0x4 & 0x205 is nonzero, so only the name text is re-read and reset, while
     * 0x4 & 0x203 is zero, so the avatar is untouched.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.ContactDetailFragment.ContactDetailViewModel ViewmodelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 51) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 130) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 42) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change notified while
        // binding runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAvatar = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        java.lang.String viewmodelBirthDay = null;
        app.dft.vanchuyen.screens.profile.CommentAdapter viewmodelAdapter = null;
        java.lang.String viewmodelFullName = null;
        float viewmodelRating = 0.0f;
        java.lang.String viewmodelPhone = null;
        java.lang.String viewmodelAddress = null;
        java.lang.String viewmodelEmail = null;
        boolean viewmodelShowInfo = false;
        boolean viewmodelShowInfoViewGONEViewVISIBLE = false;
        app.dft.vanchuyen.screens.profile.ContactDetailFragment.ContactDetailViewModel viewmodel = mViewmodel;

        // 0x3ff covers all ten bits, so this outer check only skips the reads when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x203L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.avatar
                        viewmodelAvatar = viewmodel.getAvatar();
                    }
                }
                // The layout manager and adapter are plain fields with no bit of their own, so
                // they are re-read only on a full refresh or a viewmodel swap (0x201); changing
                // just those fields on the viewmodel does not reach the RecyclerView until then.
                if ((dirtyFlags & 0x201L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.layoutManager
                        viewmodelLayoutManager = viewmodel.layoutManager;
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.adapter;
                    }
                }
                if (viewmodel != null) {
                    if ((dirtyFlags & 0x221L) != 0) {
                        // read viewmodel.birthDay
                        viewmodelBirthDay = viewmodel.getBirthDay();
                    }
                    if ((dirtyFlags & 0x205L) != 0) {
                        // read viewmodel.fullName
                        viewmodelFullName = viewmodel.getFullName();
                    }
                    if ((dirtyFlags & 0x241L) != 0) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
                    if ((dirtyFlags & 0x281L) != 0) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.rating
                        viewmodelRating = viewmodel.getRating();
                    }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showInfo
                        viewmodelShowInfo = viewmodel.isShowInfo();
                    }

                    // read !viewmodel.showInfo
                    viewmodelShowInfoViewGONEViewVISIBLE = !viewmodelShowInfo;
                }
        }
        if ((dirtyFlags & 0x203L) != 0) {
            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.mboundView1, viewmodelAvatar);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelFullName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, viewmodelRating);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Both visibility calls share the showInfo bit, so they are updated together, never
            // one without the other.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView4, viewmodelShowInfo);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView9, viewmodelShowInfoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelBirthDay);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelPhone);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelEmail);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelAddress);
        }
        // Adapter and layout manager come from the same 0x201 read, so they are always replaced as
        // a pair.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView9.setAdapter(viewmodelAdapter);
            this.mboundView9.setLayoutManager(viewmodelLayoutManager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.avatar
        flag 2 (0x4L): viewmodel.fullName
        flag 3 (0x8L): viewmodel.rating
        flag 4 (0x10L): viewmodel.showInfo
        flag 5 (0x20L): viewmodel.birthDay
        flag 6 (0x40L): viewmodel.phone
        flag 7 (0x80L): viewmodel.email
        flag 8 (0x100L): viewmodel.address
        flag 9 (0x200L): null
    flag mapping end*/
}
