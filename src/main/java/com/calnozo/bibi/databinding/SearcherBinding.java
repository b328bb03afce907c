/*
 * Holds typed references to every view with an id in the searcher layout, so callers reach them as
 * public final fields instead of repeated lookups. A caller either inflates the layout through one
 * of the two inflate overloads or passes an existing tree to bind. Both paths end in bind, which
 * looks up each id in a fixed order and only then calls the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming that resource, so a returned binding has
 * all fields set. The object holds no other state and never searches the tree again.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

/**
 * The layout root must be a ScrollView, because bind casts the view it is given to that type
 * before constructing.
 */
public final class SearcherBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. It stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids with each underscore removed and the next letter
   * capitalized, e.g. R.id.MM_Serach becomes MMSerach and R.id.max_Arenda_input becomes
   * maxArendaInput; ids without underscores keep their spelling.
   */
  @NonNull
  public final TextView MMSerach;

  @NonNull
  public final ProgressBar ProgRegSavePhoto;

  /**
   * These six checkboxes come from ids Search_agregators1 to Search_agregators6, each a separate
   * required lookup, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final CheckBox SearchAgregators1;

  @NonNull
  public final CheckBox SearchAgregators2;

  @NonNull
  public final CheckBox SearchAgregators3;

  @NonNull
  public final CheckBox SearchAgregators4;

  @NonNull
  public final CheckBox SearchAgregators5;

  @NonNull
  public final CheckBox SearchAgregators6;

  @NonNull
  public final ImageView SearchAgregatorsIcon;

  @NonNull
  public final TextView SearchAgregatorsLabel;

  @NonNull
  public final CheckBox SearchOption1;

  @NonNull
  public final CheckBox SearchOption2;

  @NonNull
  public final CheckBox SearchOption3;

  @NonNull
  public final CheckBox SearchOption4;

  @NonNull
  public final CheckBox SearchOption5;

  @NonNull
  public final CheckBox SearchOption6;

  /**
   * This field is distinct from sitySearch below: this one comes from R.id.SitySerach and that one
   * from R.id.sity_search, so both ids must exist in the layout.
   */
  @NonNull
  public final TextView SitySerach;

  @NonNull
  public final CheckBox addListDay;

  @NonNull
  public final CheckBox addListHour;

  @NonNull
  public final TextView ammountLabel;

  @NonNull
  public final ImageView closeImgSearch;

  @NonNull
  public final ConstraintLayout constrIdFrom;

  @NonNull
  public final ImageView empty;

  /**
   * imageView0 to imageView5 map to R.id.imageView_0 through R.id.imageView_5, and none can be
   * null because bind returns nothing until every one is found.
   */
  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView markaModelSearch;

  /**
   * The four EditText fields come in min/max pairs under the Arenda and Years ids; the binding
   * only exposes them and reads or checks none of their text.
   */
  @NonNull
  public final EditText maxArendaInput;

  @NonNull
  public final EditText maxYearsInput;

  @NonNull
  public final EditText minArendaInput;

  @NonNull
  public final EditText minYearsInput;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView organizationLabel;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView sitySearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  @NonNull
  public final TextView yearsSearch;

  /**
   * The constructor is private so that bind is the only way in. It stores each argument as given,
   * with no checks of its own, since bind has already rejected nulls.
   */
  private SearcherBinding(@NonNull ScrollView rootView, @NonNull TextView MMSerach,
      @NonNull ProgressBar ProgRegSavePhoto, @NonNull CheckBox SearchAgregators1,
      @NonNull CheckBox SearchAgregators2, @NonNull CheckBox SearchAgregators3,
      @NonNull CheckBox SearchAgregators4, @NonNull CheckBox SearchAgregators5,
      @NonNull CheckBox SearchAgregators6, @NonNull ImageView SearchAgregatorsIcon,
      @NonNull TextView SearchAgregatorsLabel, @NonNull CheckBox SearchOption1,
      @NonNull CheckBox SearchOption2, @NonNull CheckBox SearchOption3,
      @NonNull CheckBox SearchOption4, @NonNull CheckBox SearchOption5,
      @NonNull CheckBox SearchOption6, @NonNull TextView SitySerach, @NonNull CheckBox addListDay,
      @NonNull CheckBox addListHour, @NonNull TextView ammountLabel,
      @NonNull ImageView closeImgSearch, @NonNull ConstraintLayout constrIdFrom,
      @NonNull ImageView empty, @NonNull ImageView imageView0, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView markaModelSearch,
      @NonNull EditText maxArendaInput, @NonNull EditText maxYearsInput,
      @NonNull EditText minArendaInput, @NonNull EditText minYearsInput,
      @NonNull ImageView optionIcon, @NonNull TextView organizationLabel,
      @NonNull ImageView searchImg, @NonNull TextView sitySearch, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarIdAdd, @NonNull TextView yearsSearch) {
    this.rootView = rootView;
    this.MMSerach = MMSerach;
    this.ProgRegSavePhoto = ProgRegSavePhoto;
    this.SearchAgregators1 = SearchAgregators1;
    this.SearchAgregators2 = SearchAgregators2;
    this.SearchAgregators3 = SearchAgregators3;
    this.SearchAgregators4 = SearchAgregators4;
    this.SearchAgregators5 = SearchAgregators5;
    this.SearchAgregators6 = SearchAgregators6;
    this.SearchAgregatorsIcon = SearchAgregatorsIcon;
    this.SearchAgregatorsLabel = SearchAgregatorsLabel;
    this.SearchOption1 = SearchOption1;
    this.SearchOption2 = SearchOption2;
    this.SearchOption3 = SearchOption3;
    this.SearchOption4 = SearchOption4;
    this.SearchOption5 = SearchOption5;
    this.SearchOption6 = SearchOption6;
    this.SitySerach = SitySerach;
    this.addListDay = addListDay;
    this.addListHour = addListHour;
    this.ammountLabel = ammountLabel;
    this.closeImgSearch = closeImgSearch;
    this.constrIdFrom = constrIdFrom;
    this.empty = empty;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.markaModelSearch = markaModelSearch;
    this.maxArendaInput = maxArendaInput;
    this.maxYearsInput = maxYearsInput;
    this.minArendaInput = minArendaInput;
    this.minYearsInput = minYearsInput;
    this.optionIcon = optionIcon;
    this.organizationLabel = organizationLabel;
    this.searchImg = searchImg;
    this.sitySearch = sitySearch;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
    this.yearsSearch = yearsSearch;
  }

  /**
   * This narrows the interface's View return type to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static SearcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called; with
   * a null parent that call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static SearcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attach is false
    // so the returned view is the inflated root rather than the parent, and attaching, when asked,
    // is done by hand below.
    View root = inflater.inflate(R.layout.searcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so getRoot returns the inflated
    // layout root in both cases.
    return bind(root);
  }

  /**
   * This accepts any view tree, such as one inflated elsewhere. findViewById searches the root and
   * its descendants for each id, and the root itself must be a ScrollView.
   */
  @NonNull
  public static SearcherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named after the block.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path below;
    // reaching the end of the block means all lookups succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is reported even if
      // several are absent; e.g. if both MM_Serach and toolbar are missing, the message names
      // MM_Serach.
      id = R.id.MM_Serach;
      TextView MMSerach = rootView.findViewById(id);
      if (MMSerach == null) {
        break missingId;
      }

      id = R.id.ProgRegSavePhoto;
      ProgressBar ProgRegSavePhoto = rootView.findViewById(id);
      if (ProgRegSavePhoto == null) {
        break missingId;
      }

      id = R.id.Search_agregators1;
      CheckBox SearchAgregators1 = rootView.findViewById(id);
      if (SearchAgregators1 == null) {
        break missingId;
      }

      id = R.id.Search_agregators2;
      CheckBox SearchAgregators2 = rootView.findViewById(id);
      if (SearchAgregators2 == null) {
        break missingId;
      }

      id = R.id.Search_agregators3;
      CheckBox SearchAgregators3 = rootView.findViewById(id);
      if (SearchAgregators3 == null) {
        break missingId;
      }

      id = R.id.Search_agregators4;
      CheckBox SearchAgregators4 = rootView.findViewById(id);
      if (SearchAgregators4 == null) {
        break missingId;
      }

      id = R.id.Search_agregators5;
      CheckBox SearchAgregators5 = rootView.findViewById(id);
      if (SearchAgregators5 == null) {
        break missingId;
      }

      id = R.id.Search_agregators6;
      CheckBox SearchAgregators6 = rootView.findViewById(id);
      if (SearchAgregators6 == null) {
        break missingId;
      }

      id = R.id.Search_agregators_icon;
      ImageView SearchAgregatorsIcon = rootView.findViewById(id);
      if (SearchAgregatorsIcon == null) {
        break missingId;
      }

      id = R.id.Search_agregators_label;
      TextView SearchAgregatorsLabel = rootView.findViewById(id);
      if (SearchAgregatorsLabel == null) {
        break missingId;
      }

      id = R.id.Search_option1;
      CheckBox SearchOption1 = rootView.findViewById(id);
      if (SearchOption1 == null) {
        break missingId;
      }

      id = R.id.Search_option2;
      CheckBox SearchOption2 = rootView.findViewById(id);
      if (SearchOption2 == null) {
        break missingId;
      }

      id = R.id.Search_option3;
      CheckBox SearchOption3 = rootView.findViewById(id);
      if (SearchOption3 == null) {
        break missingId;
      }

      id = R.id.Search_option4;
      CheckBox SearchOption4 = rootView.findViewById(id);
      if (SearchOption4 == null) {
        break missingId;
      }

      id = R.id.Search_option5;
      CheckBox SearchOption5 = rootView.findViewById(id);
      if (SearchOption5 == null) {
        break missingId;
      }

      id = R.id.Search_option6;
      CheckBox SearchOption6 = rootView.findViewById(id);
      if (SearchOption6 == null) {
        break missingId;
      }

      id = R.id.SitySerach;
      TextView SitySerach = rootView.findViewById(id);
      if (SitySerach == null) {
        break missingId;
      }

      id = R.id.addListDay;
      CheckBox addListDay = rootView.findViewById(id);
      if (addListDay == null) {
        break missingId;
      }

      id = R.id.addListHour;
      CheckBox addListHour = rootView.findViewById(id);
      if (addListHour == null) {
        break missingId;
      }

      id = R.id.ammount_label;
      TextView ammountLabel = rootView.findViewById(id);
      if (ammountLabel == null) {
        break missingId;
      }

      id = R.id.closeImgSearch;
      ImageView closeImgSearch = rootView.findViewById(id);
      if (closeImgSearch == null) {
        break missingId;
      }

      id = R.id.constr_id_from;
      ConstraintLayout constrIdFrom = rootView.findViewById(id);
      if (constrIdFrom == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imageView_0;
      ImageView imageView0 = rootView.findViewById(id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView_1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView_2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView_4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView_5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.marka_model_search;
      TextView markaModelSearch = rootView.findViewById(id);
      if (markaModelSearch == null) {
        break missingId;
      }

      id = R.id.max_Arenda_input;
      EditText maxArendaInput = rootView.findViewById(id);
      if (maxArendaInput == null) {
        break missingId;
      }

      id = R.id.max_Years_input;
      EditText maxYearsInput = rootView.findViewById(id);
      if (maxYearsInput == null) {
        break missingId;
      }

      id = R.id.min_Arenda_input;
      EditText minArendaInput = rootView.findViewById(id);
      if (minArendaInput == null) {
        break missingId;
      }

      id = R.id.min_Years_input;
      EditText minYearsInput = rootView.findViewById(id);
      if (minYearsInput == null) {
        break missingId;
      }

      id = R.id.option_icon;
      ImageView optionIcon = rootView.findViewById(id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.organization_label;
      TextView organizationLabel = rootView.findViewById(id);
      if (organizationLabel == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.sity_search;
      TextView sitySearch = rootView.findViewById(id);
      if (sitySearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_id_add;
      TextView toolbarIdAdd = rootView.findViewById(id);
      if (toolbarIdAdd == null) {
        break missingId;
      }

      id = R.id.years_search;
      TextView yearsSearch = rootView.findViewById(id);
      if (yearsSearch == null) {
        break missingId;
      }

      // When the root is some other type, this cast throws ClassCastException rather than the
      // NullPointerException below. It runs only after every child lookup has passed.
      return new SearcherBinding((ScrollView) rootView, MMSerach, ProgRegSavePhoto,
          SearchAgregators1, SearchAgregators2, SearchAgregators3, SearchAgregators4,
          SearchAgregators5, SearchAgregators6, SearchAgregatorsIcon, SearchAgregatorsLabel,
          SearchOption1, SearchOption2, SearchOption3, SearchOption4, SearchOption5, SearchOption6,
          SitySerach, addListDay, addListHour, ammountLabel, closeImgSearch, constrIdFrom, empty,
          imageView0, imageView1, imageView2, imageView3, imageView4, imageView5, markaModelSearch,
          maxArendaInput, maxYearsInput, minArendaInput, minYearsInput, optionIcon,
          organizationLabel, searchImg, sitySearch, toolbar, toolbarIdAdd, yearsSearch);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, lets code using the fields
    // skip null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
