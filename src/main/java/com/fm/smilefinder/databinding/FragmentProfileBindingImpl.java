/*
 * Binds a profile screen by pushing three variables (user data, a news-subscription flag and an
 * email) into views that mapBindings located: six included profile-field rows, a name text, an
 * email text and a checkbox row. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits, clears them under the
 * lock, and updates only the views whose inputs changed. Last, it runs pending bindings on every
 * included row. invalidateAll sets the bit that drives every branch and cascades to the rows, so
 * the first pass fills everything, including the one-time titles.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Fifteen binding slots. setIncludes(1, ...) declares that the view at index 1 contains six
     * item_profile_field layouts, whose bindings land at indices 6 through 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_profile_field", "item_profile_field", "item_profile_field", "item_profile_field", "item_profile_field", "item_profile_field"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.fm.smilefinder.R.layout.item_profile_field, com.fm.smilefinder.R.layout.item_profile_field, com.fm.smilefinder.R.layout.item_profile_field, com.fm.smilefinder.R.layout.item_profile_field, com.fm.smilefinder.R.layout.item_profile_field, com.fm.smilefinder.R.layout.item_profile_field});
        // Maps the ids of views that carry no binding expressions to their slot in the bindings
        // array: the toolbar goes to 5, the more button to 12, and the two text ids to 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fm.smilefinder.R.id.toolbar, 5);
        sViewsWithIds.put(com.fm.smilefinder.R.id.button_user_more, 12);
        sViewsWithIds.put(com.fm.smilefinder.R.id.pp_txt, 13);
        sViewsWithIds.put(com.fm.smilefinder.R.id.tos_txt, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The row fields are named 11 to 16 but hold bindings[6] to bindings[11] in the same order, so
     * mboundView11 is the about row and mboundView16 is the learnt-source row.
     */
    @NonNull
    private final com.fm.smilefinder.databinding.ItemProfileFieldBinding mboundView11;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemProfileFieldBinding mboundView12;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemProfileFieldBinding mboundView13;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemProfileFieldBinding mboundView14;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemProfileFieldBinding mboundView15;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemProfileFieldBinding mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and fills a 15-element array, using sIncludes and
     * sViewsWithIds to decide which view or included binding goes in each slot.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The toolbar slot is wrapped by ToolbarGeneralBinding.bind only when
        // that view exists; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (bindings[5] != null) ? ToolbarGeneralBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once they have been picked out of the tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fm.smilefinder.databinding.ItemProfileFieldBinding) bindings[6];
        // Registers each included row binding as a child of this binding, so a rebind the row
        // requests goes through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fm.smilefinder.databinding.ItemProfileFieldBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.fm.smilefinder.databinding.ItemProfileFieldBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.fm.smilefinder.databinding.ItemProfileFieldBinding) bindings[9];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.fm.smilefinder.databinding.ItemProfileFieldBinding) bindings[10];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.fm.smilefinder.databinding.ItemProfileFieldBinding) bindings[11];
        setContainedBinding(this.mboundView16);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTxt.setTag(null);
        this.newsSubscription.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll touches all six row bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing it in. Every mask tested in executeBindings (0x9, 0x8,
        // 0xc, 0xa) contains 0x8, so this one bit already covers the variable bits 0x1, 0x2 and
        // 0x4.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included rows are invalidated too, so their own titles and values are re-applied
        // when executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.data.UserData) variable);
        }
        else if (BR.subscribeToNews == variableId) {
            setSubscribeToNews((java.lang.Boolean) variable);
        }
        else if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits: 0x1 is data, 0x2 is subscribeToNews, 0x4 is email, and 0x8 is a full
     * invalidation. The value is stored before the bit is set, so the rebind that follows reads
     * the new value.
     */
    @Override
    public void setData(@Nullable com.fm.smilefinder.data.UserData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSubscribeToNews(@Nullable java.lang.Boolean SubscribeToNews) {
        this.mSubscribeToNews = SubscribeToNews;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscribeToNews);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    /**
     * Forwards the lifecycle owner to all six included row bindings as well as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each variable's branch runs only when its bit or 0x8 is set. For example, after setEmail
     * alone the flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, so only the email branch (0xc) runs,
     * followed by the rows' own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter that runs during
        // binding sets a fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fm.smilefinder.data.UserData data = mData;
        java.lang.Boolean subscribeToNews = mSubscribeToNews;
        java.lang.String email = mEmail;
        // 0x9 is data (0x1) or invalidate (0x8). All profile rows and the name text are refreshed
        // together from a single read of data.
        if ((dirtyFlags & 0x9L) != 0) {
            // read data.isLastOnTheList(2)
            boolean dataIsLastOnTheListOrganization = false;
            // read data != null
            boolean dataJavaLangObjectNull = false;
            // read data.getOrganization()
            java.lang.String dataOrganization = null;
            // read data.isLastOnTheList(3)
            boolean dataIsLastOnTheListSource = false;
            // read data.getPhone()
            java.lang.String dataPhone = null;
            // read data.isLastOnTheList(1)
            boolean dataIsLastOnTheListAltPhone = false;
            // read data.hasOrganization()
            boolean dataHasOrganization = false;
            // read data.hasAltPhone()
            boolean dataHasAltPhone = false;
            // read data.hasLearntSource()
            boolean dataHasLearntSource = false;
            // read data.aboutMe(getRoot().getContext())
            java.lang.String dataAboutMeGetRootGetContext = null;
            // read data.getAlternatePhone()
            java.lang.String dataAlternatePhone = null;
            // read data.getLearntSource()
            java.lang.String dataLearntSource = null;
            // read data.getFullName()
            java.lang.String dataFullName = null;
            // read data.readableCountry(getRoot().getContext())
            java.lang.String dataReadableCountryGetRootGetContext = null;

            if ((dirtyFlags & 0x9L) != 0) {
                // read data != null
                dataJavaLangObjectNull = (data) != (null);
            }
            // When data is null, every string stays null and every boolean stays false, so all
            // visibility checks below resolve to GONE.
            if (dataJavaLangObjectNull) {
                // read data.isLastOnTheList(2)
                dataIsLastOnTheListOrganization = data.isLastOnTheList(2);
                // read data.getOrganization()
                dataOrganization = data.getOrganization();
                // read data.isLastOnTheList(3)
                dataIsLastOnTheListSource = data.isLastOnTheList(3);
                // read data.getPhone()
                dataPhone = data.getPhone();
                // read data.isLastOnTheList(1)
                dataIsLastOnTheListAltPhone = data.isLastOnTheList(1);
                // read data.hasOrganization()
                dataHasOrganization = data.hasOrganization();
                // read data.hasAltPhone()
                dataHasAltPhone = data.hasAltPhone();
                // read data.hasLearntSource()
                dataHasLearntSource = data.hasLearntSource();
                // read data.aboutMe(getRoot().getContext())
                dataAboutMeGetRootGetContext = data.aboutMe(getRoot().getContext());
                // read data.getAlternatePhone()
                dataAlternatePhone = data.getAlternatePhone();
                // read data.getLearntSource()
                dataLearntSource = data.getLearntSource();
                // read data.getFullName()
                dataFullName = data.getFullName();
                // read data.readableCountry(getRoot().getContext())
                dataReadableCountryGetRootGetContext = data.readableCountry(getRoot().getContext());
            }
            // read "+" + data.getPhone()
            java.lang.String stringConcatDataPhone = "+" + dataPhone;
            // read data.hasOrganization() ? View.VISIBLE : View.GONE
            int dataHasOrganizationViewVISIBLEViewGONE = 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataHasOrganization) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read data.hasOrganization() ? View.VISIBLE : View.GONE
            dataHasOrganizationViewVISIBLEViewGONE = (dataHasOrganization) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read data.hasAltPhone() ? View.VISIBLE : View.GONE
            int dataHasAltPhoneViewVISIBLEViewGONE = 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataHasAltPhone) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read data.hasAltPhone() ? View.VISIBLE : View.GONE
            dataHasAltPhoneViewVISIBLEViewGONE = (dataHasAltPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read !data.hasAltPhone()
            boolean dataHasAltPhone1 = !dataHasAltPhone;
            // read data.hasLearntSource() ? View.VISIBLE : View.GONE
            int dataHasLearntSourceViewVISIBLEViewGONE = 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataHasLearntSource) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read data.hasLearntSource() ? View.VISIBLE : View.GONE
            dataHasLearntSourceViewVISIBLEViewGONE = (dataHasLearntSource) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read "+" + data.getAlternatePhone()
            java.lang.String stringConcatDataAlternatePhone = "+" + dataAlternatePhone;
            // read data.aboutMe(getRoot().getContext()).length()
            int dataAboutMeGetRootGetContextLength = (dataAboutMeGetRootGetContext != null) ? (dataAboutMeGetRootGetContext.length()) : (0);
            // read data.aboutMe(getRoot().getContext()).length() > 0
            boolean dataAboutMeGetRootGetContextLengthGlobalsZERO = (dataAboutMeGetRootGetContextLength > 0);
            // aboutMe being null counts as length 0. For example, "" gives 0 and the about row is
            // GONE, while "Hi" gives 2 and the row is VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataAboutMeGetRootGetContextLengthGlobalsZERO) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read data.aboutMe(getRoot().getContext()).length() > 0 ? View.VISIBLE : View.GONE
            int dataAboutMeGetRootGetContextLengthGlobalsZEROViewVISIBLEViewGONE = 0;
            // read data.aboutMe(getRoot().getContext()).length() > 0 ? View.VISIBLE : View.GONE
            dataAboutMeGetRootGetContextLengthGlobalsZEROViewVISIBLEViewGONE = (dataAboutMeGetRootGetContextLengthGlobalsZERO) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // read data.aboutMe(getRoot().getContext())
            mboundView11.setValue(dataAboutMeGetRootGetContext);
            // read data.aboutMe(getRoot().getContext()).length() > 0 ? View.VISIBLE : View.GONE
            mboundView11.getRoot().setVisibility(dataAboutMeGetRootGetContextLengthGlobalsZEROViewVISIBLEViewGONE);
            // read data.readableCountry(getRoot().getContext())
            mboundView12.setValue(dataReadableCountryGetRootGetContext);
            // The phone value is prefixed with "+". Its divider is hidden exactly when there is no
            // alternate phone.
            mboundView13.setValue(stringConcatDataPhone);
            // read !data.hasAltPhone()
            mboundView13.setIsDividerHidden(dataHasAltPhone1);
            // The alternate phone row is shown only when hasAltPhone() is true, and its divider
            // follows isLastOnTheList(1). The organization and source rows below follow the same
            // pattern with indices 2 and 3.
            mboundView14.setValue(stringConcatDataAlternatePhone);
            // read data.isLastOnTheList(1)
            mboundView14.setIsDividerHidden(dataIsLastOnTheListAltPhone);
            // read data.hasAltPhone() ? View.VISIBLE : View.GONE
            mboundView14.getRoot().setVisibility(dataHasAltPhoneViewVISIBLEViewGONE);
            // read data.getOrganization()
            mboundView15.setValue(dataOrganization);
            // read data.isLastOnTheList(2)
            mboundView15.setIsDividerHidden(dataIsLastOnTheListOrganization);
            // read data.hasOrganization() ? View.VISIBLE : View.GONE
            mboundView15.getRoot().setVisibility(dataHasOrganizationViewVISIBLEViewGONE);
            // read data.getLearntSource()
            mboundView16.setValue(dataLearntSource);
            // read data.isLastOnTheList(3)
            mboundView16.setIsDividerHidden(dataIsLastOnTheListSource);
            // read data.hasLearntSource() ? View.VISIBLE : View.GONE
            mboundView16.getRoot().setVisibility(dataHasLearntSourceViewVISIBLEViewGONE);
            // read data.getFullName()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, dataFullName);
        }
        // Only a full invalidation sets 0x8. The titles and the checkbox row's title and text size
        // do not depend on any variable, so they are applied on invalidateAll and not on later
        // setter calls.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.profile_about));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.profile_country));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.profile_phone));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.profile_alt_phone));
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.profile_org));
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.profile_source));
            this.newsSubscription.setTitle(this.newsSubscription.getResources().getString(R.string.sign_up_subscription));
            this.newsSubscription.setTextSize(12);
        }
        // 0xc is email (0x4) or invalidate (0x8). A null email counts as length 0, so both null
        // and "" hide the email text, while "abc" (length 3) shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read email.length()
            int emailLength = (email != null) ? (email.length()) : (0);
            // read email.length() > 0
            boolean emailLengthGlobalsZERO = (emailLength > 0);
            if ((dirtyFlags & 0xcL) != 0) {
                if (emailLengthGlobalsZERO) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read email.length() > 0 ? View.VISIBLE : View.GONE
            int emailLengthGlobalsZEROViewVISIBLEViewGONE = 0;
            // read email.length() > 0 ? View.VISIBLE : View.GONE
            emailLengthGlobalsZEROViewVISIBLEViewGONE = (emailLengthGlobalsZERO) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, email);
            // read email.length() > 0 ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(emailLengthGlobalsZEROViewVISIBLEViewGONE);
        }
        // 0xa is subscribeToNews (0x2) or invalidate (0x8). safeUnbox turns a null Boolean into
        // false before it reaches the checkbox row.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(subscribeToNews)
            boolean androidxDatabindingViewDataBindingSafeUnboxSubscribeToNews = androidx.databinding.ViewDataBinding.safeUnbox(subscribeToNews);

            com.fm.smilefinder.ui.common.CheckBoxRowView.setMainValue(this.newsSubscription, androidxDatabindingViewDataBindingSafeUnboxSubscribeToNews);
        }
        // The rows run their bindings last, so the values, titles and divider flags set above are
        // applied in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
