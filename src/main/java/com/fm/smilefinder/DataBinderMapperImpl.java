/*
 * Resolves which binding class to build for an inflated layout of this module, and answers reverse
 * lookups from view tags to layout resource ids and from numeric binding-property ids to property
 * names. A layout resource id is first narrowed to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag picks the concrete binding, so the same
 * tag strings appear both in the switch of getDataBinder and as keys of InnerLayoutIdLookup.
 * getLayoutId and getDataBinder therefore round-trip: a tag yields a resource id that leads back
 * to the binding for that tag. All lookup tables are static and are filled once, when their class
 * is initialized.
 */
package com.fm.smilefinder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.databinding.DotsStepsBindingImpl;
import com.fm.smilefinder.databinding.FragmentCaseReadBindingImpl;
import com.fm.smilefinder.databinding.FragmentCaseStep1BindingImpl;
import com.fm.smilefinder.databinding.FragmentCaseStep2BindingImpl;
import com.fm.smilefinder.databinding.FragmentCaseStep3BindingImpl;
import com.fm.smilefinder.databinding.FragmentCasesBindingImpl;
import com.fm.smilefinder.databinding.FragmentCasesBindingLandImpl;
import com.fm.smilefinder.databinding.FragmentEditProfileBindingImpl;
import com.fm.smilefinder.databinding.FragmentImageBindingImpl;
import com.fm.smilefinder.databinding.FragmentProfileBindingImpl;
import com.fm.smilefinder.databinding.FragmentSignUpBindingImpl;
import com.fm.smilefinder.databinding.FragmentSmileTrainBindingImpl;
import com.fm.smilefinder.databinding.FragmentTreatmentCenterBindingImpl;
import com.fm.smilefinder.databinding.ItemCaseActiveBindingImpl;
import com.fm.smilefinder.databinding.ItemCaseAgeBindingImpl;
import com.fm.smilefinder.databinding.ItemCaseClosedBindingImpl;
import com.fm.smilefinder.databinding.ItemChooseRowBindingImpl;
import com.fm.smilefinder.databinding.ItemChooseSectionBindingImpl;
import com.fm.smilefinder.databinding.ItemCommentBindingImpl;
import com.fm.smilefinder.databinding.ItemDobBindingImpl;
import com.fm.smilefinder.databinding.ItemEmptyBindingImpl;
import com.fm.smilefinder.databinding.ItemFaqBindingImpl;
import com.fm.smilefinder.databinding.ItemInstructionBindingImpl;
import com.fm.smilefinder.databinding.ItemLanguageDocBindingImpl;
import com.fm.smilefinder.databinding.ItemProfileFieldBindingImpl;
import com.fm.smilefinder.databinding.ItemResourceBindingImpl;
import com.fm.smilefinder.databinding.ItemTcBindingImpl;
import com.fm.smilefinder.databinding.ItemTcDetailBindingImpl;
import com.fm.smilefinder.databinding.ItemTitleValueBindingImpl;
import com.fm.smilefinder.databinding.ItemTreatmentTypeBindingImpl;
import com.fm.smilefinder.databinding.LayoutRadioBindingImpl;
import com.fm.smilefinder.databinding.LayoutUserDataBindingImpl;
import com.fm.smilefinder.databinding.RowBigNumberBindingImpl;
import com.fm.smilefinder.databinding.RowDropdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding library can ask this module for
 * bindings; it keeps no instance state, so each call depends only on its arguments and the static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 33 with no gaps and no zero, because SparseIntArray.get returns
   * 0 for an absent key and getDataBinder treats 0 as a layout this mapper does not know. Adding a
   * layout means taking the next number, adding a put in the static block and adding a case in the
   * switch.
   */
  private static final int LAYOUT_DOTSSTEPS = 1;

  private static final int LAYOUT_FRAGMENTCASEREAD = 2;

  private static final int LAYOUT_FRAGMENTCASESTEP1 = 3;

  private static final int LAYOUT_FRAGMENTCASESTEP2 = 4;

  private static final int LAYOUT_FRAGMENTCASESTEP3 = 5;

  private static final int LAYOUT_FRAGMENTCASES = 6;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 7;

  private static final int LAYOUT_FRAGMENTIMAGE = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTSIGNUP = 10;

  private static final int LAYOUT_FRAGMENTSMILETRAIN = 11;

  private static final int LAYOUT_FRAGMENTTREATMENTCENTER = 12;

  private static final int LAYOUT_ITEMCASEACTIVE = 13;

  private static final int LAYOUT_ITEMCASEAGE = 14;

  private static final int LAYOUT_ITEMCASECLOSED = 15;

  private static final int LAYOUT_ITEMCHOOSEROW = 16;

  private static final int LAYOUT_ITEMCHOOSESECTION = 17;

  private static final int LAYOUT_ITEMCOMMENT = 18;

  private static final int LAYOUT_ITEMDOB = 19;

  private static final int LAYOUT_ITEMEMPTY = 20;

  private static final int LAYOUT_ITEMFAQ = 21;

  private static final int LAYOUT_ITEMINSTRUCTION = 22;

  private static final int LAYOUT_ITEMLANGUAGEDOC = 23;

  private static final int LAYOUT_ITEMPROFILEFIELD = 24;

  private static final int LAYOUT_ITEMRESOURCE = 25;

  private static final int LAYOUT_ITEMTC = 26;

  private static final int LAYOUT_ITEMTCDETAIL = 27;

  private static final int LAYOUT_ITEMTITLEVALUE = 28;

  private static final int LAYOUT_ITEMTREATMENTTYPE = 29;

  private static final int LAYOUT_LAYOUTRADIO = 30;

  private static final int LAYOUT_LAYOUTUSERDATA = 31;

  private static final int LAYOUT_ROWBIGNUMBER = 32;

  private static final int LAYOUT_ROWDROPDOWN = 33;

  /**
   * Maps R.layout resource ids to the internal numbers above; the capacity of 33 matches the
   * number of puts below, and SparseIntArray grows past it if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each resource id appears in exactly one put and each internal number in exactly one, which
    // keeps this table one-to-one with the switch cases in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dots_steps, LAYOUT_DOTSSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_read, LAYOUT_FRAGMENTCASEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_step1, LAYOUT_FRAGMENTCASESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_step2, LAYOUT_FRAGMENTCASESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_step3, LAYOUT_FRAGMENTCASESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cases, LAYOUT_FRAGMENTCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smile_train, LAYOUT_FRAGMENTSMILETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment_center, LAYOUT_FRAGMENTTREATMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_active, LAYOUT_ITEMCASEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_age, LAYOUT_ITEMCASEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_closed, LAYOUT_ITEMCASECLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_row, LAYOUT_ITEMCHOOSEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_section, LAYOUT_ITEMCHOOSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dob, LAYOUT_ITEMDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instruction, LAYOUT_ITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_doc, LAYOUT_ITEMLANGUAGEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_field, LAYOUT_ITEMPROFILEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource, LAYOUT_ITEMRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tc, LAYOUT_ITEMTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tc_detail, LAYOUT_ITEMTCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_value, LAYOUT_ITEMTITLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treatment_type, LAYOUT_ITEMTREATMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio, LAYOUT_LAYOUTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_data, LAYOUT_LAYOUTUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_big_number, LAYOUT_ROWBIGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dropdown, LAYOUT_ROWDROPDOWN);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of this
   * module's layouts, throws when the root has no tag or an unexpected tag, and otherwise
   * constructs a new binding around component and view. For example, R.layout.item_faq looks up to
   * 21, the tag "layout/item_faq_0" matches, and an ItemFaqBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id was absent from the table, so control falls through to the final
    // return of null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so this method does not require a tag on
      // views from layouts it does not know.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for every number from 1 to 33, and each case either returns or
      // throws, so it never falls out for a registered layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DOTSSTEPS: {
          // Calling equals on the literal rather than on the tag lets this comparison work for a
          // tag of any type; a tag that is not a String fails to match and reaches the exception.
          if ("layout/dots_steps_0".equals(tag)) {
            return new DotsStepsBindingImpl(component, view);
          }
          // A known layout whose root tag names a different file is treated as a caller error
          // rather than returning null, and the message includes the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for dots_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASEREAD: {
          if ("layout/fragment_case_read_0".equals(tag)) {
            return new FragmentCaseReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASESTEP1: {
          if ("layout/fragment_case_step1_0".equals(tag)) {
            return new FragmentCaseStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASESTEP2: {
          if ("layout/fragment_case_step2_0".equals(tag)) {
            return new FragmentCaseStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASESTEP3: {
          if ("layout/fragment_case_step3_0".equals(tag)) {
            return new FragmentCaseStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_step3 is invalid. Received: " + tag);
        }
        // fragment_cases is the only layout with two accepted tags, one for each resource folder
        // it exists in.
        case  LAYOUT_FRAGMENTCASES: {
          if ("layout/fragment_cases_0".equals(tag)) {
            return new FragmentCasesBindingImpl(component, view);
          }
          // A tag from the layout-land folder, the Android qualifier for landscape resources,
          // selects FragmentCasesBindingLandImpl instead of FragmentCasesBindingImpl, though both
          // come from the same R.layout.fragment_cases id.
          if ("layout-land/fragment_cases_0".equals(tag)) {
            return new FragmentCasesBindingLandImpl(component, view);
          }
          // Any other tag for fragment_cases, including one from another qualified folder, ends
          // here.
          throw new IllegalArgumentException("The tag for fragment_cases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMILETRAIN: {
          if ("layout/fragment_smile_train_0".equals(tag)) {
            return new FragmentSmileTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smile_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREATMENTCENTER: {
          if ("layout/fragment_treatment_center_0".equals(tag)) {
            return new FragmentTreatmentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_treatment_center is invalid. Received: " + tag);
        }
        // From this case to the last, each layout accepts exactly one tag, from the default layout
        // folder.
        case  LAYOUT_ITEMCASEACTIVE: {
          if ("layout/item_case_active_0".equals(tag)) {
            return new ItemCaseActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASEAGE: {
          if ("layout/item_case_age_0".equals(tag)) {
            return new ItemCaseAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASECLOSED: {
          if ("layout/item_case_closed_0".equals(tag)) {
            return new ItemCaseClosedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case_closed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEROW: {
          if ("layout/item_choose_row_0".equals(tag)) {
            return new ItemChooseRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESECTION: {
          if ("layout/item_choose_section_0".equals(tag)) {
            return new ItemChooseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOB: {
          if ("layout/item_dob_0".equals(tag)) {
            return new ItemDobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dob is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTION: {
          if ("layout/item_instruction_0".equals(tag)) {
            return new ItemInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEDOC: {
          if ("layout/item_language_doc_0".equals(tag)) {
            return new ItemLanguageDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEFIELD: {
          if ("layout/item_profile_field_0".equals(tag)) {
            return new ItemProfileFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCE: {
          if ("layout/item_resource_0".equals(tag)) {
            return new ItemResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTC: {
          if ("layout/item_tc_0".equals(tag)) {
            return new ItemTcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTCDETAIL: {
          if ("layout/item_tc_detail_0".equals(tag)) {
            return new ItemTcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEVALUE: {
          if ("layout/item_title_value_0".equals(tag)) {
            return new ItemTitleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREATMENTTYPE: {
          if ("layout/item_treatment_type_0".equals(tag)) {
            return new ItemTreatmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treatment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRADIO: {
          if ("layout/layout_radio_0".equals(tag)) {
            return new LayoutRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDATA: {
          if ("layout/layout_user_data_0".equals(tag)) {
            return new LayoutUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBIGNUMBER: {
          if ("layout/row_big_number_0".equals(tag)) {
            return new RowBigNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_big_number is invalid. Received: " + tag);
        }
        // The last case matches number 33, the highest value stored in the lookup table.
        case  LAYOUT_ROWDROPDOWN: {
          if ("layout/row_dropdown_0".equals(tag)) {
            return new RowDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dropdown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every registered number is handled by a case
    // that returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Null or empty input returns null
   * before any lookup; for a known layout only the first view's tag is checked for null, and every
   * path then ends in null, so no layout here gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id, returning 0 for a null or unrecognised tag,
   * so 0 means not found here just as it does in the internal table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both the portrait and the landscape tags of fragment_cases map to the same resource id, so
    // this lookup is many-to-one, while the switch in getDataBinder tells the two apart again by
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-property id to its name through InnerBrLookup; an id outside 0 to 44
   * yields null, because SparseArray.get returns null for a missing key. For example, 27 gives
   * "name" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers this one depends on, here one instance from the androidx base adapters
   * library; a new instance is created on each call, and the list capacity of 1 matches its single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name separates the library's mapper from this class, which has the same
    // simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class, so its table is built on the first use of sKeys rather than when the
   * outer class loads, following Java's rules for initializing nested classes.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 through 44 with no gaps, 45 entries matching the capacity; after "_all" at 0 the
     * names are listed alphabetically.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ageInvalid");
      sKeys.put(2, "chosenExtra");
      sKeys.put(3, "city");
      sKeys.put(4, "cityClickListener");
      sKeys.put(5, "cityInvalid");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "comment");
      sKeys.put(8, "commentsCount");
      sKeys.put(9, "country");
      sKeys.put(10, "countryClickListener");
      sKeys.put(11, "countryName");
      sKeys.put(12, "data");
      sKeys.put(13, "dobDescription");
      sKeys.put(14, "drawable");
      sKeys.put(15, "email");
      sKeys.put(16, "emailInvalid");
      sKeys.put(17, "emailPrototype");
      sKeys.put(18, "hasAlternatePhone");
      sKeys.put(19, "hasCases");
      sKeys.put(20, "hasHealthProblemSelected");
      sKeys.put(21, "hasHealthValue");
      sKeys.put(22, "hasUnderweightValue");
      sKeys.put(23, "image");
      sKeys.put(24, "imageUrl");
      sKeys.put(25, "isDividerHidden");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "name");
      sKeys.put(28, "nameInvalid");
      sKeys.put(29, "onClickListener");
      sKeys.put(30, "parentPosition");
      sKeys.put(31, "phoneInvalid");
      sKeys.put(32, "required");
      sKeys.put(33, "selected");
      sKeys.put(34, "step");
      sKeys.put(35, "step1Valid");
      sKeys.put(36, "step2ContactValid");
      sKeys.put(37, "step2Valid");
      sKeys.put(38, "step3Valid");
      sKeys.put(39, "subscribeToNews");
      sKeys.put(40, "text");
      sKeys.put(41, "title");
      sKeys.put(42, "valid");
      sKeys.put(43, "value");
      // Id 44 is the highest, so convertBrIdToString returns null for 45 and above.
      sKeys.put(44, "versionListener");
    }
  }

  /**
   * Static holder for the tag-to-resource table, used only by getLayoutId and initialized on its
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 34 keys for 33 layouts, the extra key being the landscape tag of fragment_cases; the
     * capacity of 34 only sets the initial sizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key has the form folder/layoutname_0 and must equal, character for character, the
      // literal that getDataBinder compares for the same layout, or the round trip from tag to
      // binding breaks.
      sKeys.put("layout/dots_steps_0", com.fm.smilefinder.R.layout.dots_steps);
      sKeys.put("layout/fragment_case_read_0", com.fm.smilefinder.R.layout.fragment_case_read);
      sKeys.put("layout/fragment_case_step1_0", com.fm.smilefinder.R.layout.fragment_case_step1);
      sKeys.put("layout/fragment_case_step2_0", com.fm.smilefinder.R.layout.fragment_case_step2);
      sKeys.put("layout/fragment_case_step3_0", com.fm.smilefinder.R.layout.fragment_case_step3);
      sKeys.put("layout/fragment_cases_0", com.fm.smilefinder.R.layout.fragment_cases);
      // This landscape key shares its value with the line above, which is why the result of
      // getLayoutId cannot tell the two variants apart.
      sKeys.put("layout-land/fragment_cases_0", com.fm.smilefinder.R.layout.fragment_cases);
      sKeys.put("layout/fragment_edit_profile_0", com.fm.smilefinder.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_image_0", com.fm.smilefinder.R.layout.fragment_image);
      sKeys.put("layout/fragment_profile_0", com.fm.smilefinder.R.layout.fragment_profile);
      sKeys.put("layout/fragment_sign_up_0", com.fm.smilefinder.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_smile_train_0", com.fm.smilefinder.R.layout.fragment_smile_train);
      sKeys.put("layout/fragment_treatment_center_0", com.fm.smilefinder.R.layout.fragment_treatment_center);
      sKeys.put("layout/item_case_active_0", com.fm.smilefinder.R.layout.item_case_active);
      sKeys.put("layout/item_case_age_0", com.fm.smilefinder.R.layout.item_case_age);
      sKeys.put("layout/item_case_closed_0", com.fm.smilefinder.R.layout.item_case_closed);
      sKeys.put("layout/item_choose_row_0", com.fm.smilefinder.R.layout.item_choose_row);
      sKeys.put("layout/item_choose_section_0", com.fm.smilefinder.R.layout.item_choose_section);
      sKeys.put("layout/item_comment_0", com.fm.smilefinder.R.layout.item_comment);
      sKeys.put("layout/item_dob_0", com.fm.smilefinder.R.layout.item_dob);
      sKeys.put("layout/item_empty_0", com.fm.smilefinder.R.layout.item_empty);
      sKeys.put("layout/item_faq_0", com.fm.smilefinder.R.layout.item_faq);
      sKeys.put("layout/item_instruction_0", com.fm.smilefinder.R.layout.item_instruction);
      sKeys.put("layout/item_language_doc_0", com.fm.smilefinder.R.layout.item_language_doc);
      sKeys.put("layout/item_profile_field_0", com.fm.smilefinder.R.layout.item_profile_field);
      sKeys.put("layout/item_resource_0", com.fm.smilefinder.R.layout.item_resource);
      sKeys.put("layout/item_tc_0", com.fm.smilefinder.R.layout.item_tc);
      sKeys.put("layout/item_tc_detail_0", com.fm.smilefinder.R.layout.item_tc_detail);
      sKeys.put("layout/item_title_value_0", com.fm.smilefinder.R.layout.item_title_value);
      sKeys.put("layout/item_treatment_type_0", com.fm.smilefinder.R.layout.item_treatment_type);
      sKeys.put("layout/layout_radio_0", com.fm.smilefinder.R.layout.layout_radio);
      sKeys.put("layout/layout_user_data_0", com.fm.smilefinder.R.layout.layout_user_data);
      sKeys.put("layout/row_big_number_0", com.fm.smilefinder.R.layout.row_big_number);
      sKeys.put("layout/row_dropdown_0", com.fm.smilefinder.R.layout.row_dropdown);
    }
  }
}
