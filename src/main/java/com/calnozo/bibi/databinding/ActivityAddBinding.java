/*
 * Binds the views of the activity_add layout to typed, non-null fields so callers can reach each
 * widget without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up every expected id under the root and then calls the private constructor with all of the
 * found views. If any id yields no view, bind throws a NullPointerException naming that resource
 * instead of returning a partly filled object. The fields are final, so one instance stays tied to
 * one view tree for its whole life.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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
 * Holds one reference per looked-up view plus the root. It implements ViewBinding so generic code
 * can call getRoot without knowing the layout. Instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityAddBinding implements ViewBinding {
	/**
	 * Root of the inflated tree, typed as ScrollView because bind casts the view it receives to
	 * that type. It is private and handed out only through getRoot.
	 */
	@NonNull
	private final ScrollView rootView;

	/**
	 * Each public field matches one R.id lookup in bind. The field name is the id with underscores
	 * dropped and the next letter upper-cased, so ProgReg_save_photo becomes ProgRegSavePhoto
	 * (keeping its leading capital) and toolbar_id_add_15 becomes toolbarIdAdd15.
	 */
	@NonNull
	public final ProgressBar ProgRegSavePhoto;

	@NonNull
	public final EditText addListAmmountInput;

	@NonNull
	public final TextView addListAmmountLabel;

	/**
	 * addListDay and addListHour are separate CheckBox views and nothing in this class links them,
	 * so any rule between the two must be enforced by the code that reads them.
	 */
	@NonNull
	public final CheckBox addListDay;

	@NonNull
	public final CheckBox addListHour;

	@NonNull
	public final TextView addListMarkaModelInput;

	@NonNull
	public final TextView addListMarkaModelInputView;

	@NonNull
	public final TextView addListMarkaModelLabel;

	@NonNull
	public final TextView addListPhoto;

	@NonNull
	public final TextView addListSityLabel;

	@NonNull
	public final EditText addListYearsInput;

	@NonNull
	public final CheckBox addOption1;

	@NonNull
	public final CheckBox addOption2;

	@NonNull
	public final CheckBox addOption3;

	@NonNull
	public final CheckBox addOption4;

	@NonNull
	public final CheckBox addOption5;

	@NonNull
	public final CheckBox addOption6;

	/**
	 * The fifteen photo ImageView fields are declared in the string order of their ids, so
	 * addPhoto10 to addPhoto15 sit between addPhoto1 and addPhoto2. Code that needs the photos in
	 * numeric order must list them itself.
	 */
	@NonNull
	public final ImageView addPhoto1;

	@NonNull
	public final ImageView addPhoto10;

	@NonNull
	public final ImageView addPhoto11;

	@NonNull
	public final ImageView addPhoto12;

	@NonNull
	public final ImageView addPhoto13;

	@NonNull
	public final ImageView addPhoto14;

	@NonNull
	public final ImageView addPhoto15;

	@NonNull
	public final ImageView addPhoto2;

	@NonNull
	public final ImageView addPhoto3;

	@NonNull
	public final ImageView addPhoto4;

	@NonNull
	public final ImageView addPhoto5;

	@NonNull
	public final ImageView addPhoto6;

	@NonNull
	public final ImageView addPhoto7;

	@NonNull
	public final ImageView addPhoto8;

	@NonNull
	public final ImageView addPhoto9;

	@NonNull
	public final HorizontalScrollView addPhotoScroll;

	@NonNull
	public final CheckBox agregators1;

	@NonNull
	public final CheckBox agregators2;

	@NonNull
	public final CheckBox agregators3;

	@NonNull
	public final CheckBox agregators4;

	@NonNull
	public final CheckBox agregators5;

	@NonNull
	public final CheckBox agregators6;

	@NonNull
	public final ImageView agregatorsIcon;

	@NonNull
	public final TextView agregatorsLabel;

	@NonNull
	public final Button buttonSuccessAdd;

	@NonNull
	public final ImageView carModelIcon;

	@NonNull
	public final ImageView closeImgAdd;

	/**
	 * Typed as ConstraintLayout, so the element with this id must be that class or a subclass. The
	 * generic result of findViewById is cast implicitly in bind, and a mismatched type fails there
	 * with a ClassCastException rather than the missing-view error.
	 */
	@NonNull
	public final ConstraintLayout constrIdFrom;

	@NonNull
	public final EditText editTextTextMultiLine;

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
	public final ImageView insertImgAdd;

	@NonNull
	public final ImageView moneyArendaIcon;

	@NonNull
	public final ImageView optionIcon;

	@NonNull
	public final TextView organizationLabel;

	@NonNull
	public final ImageView saveImgAdd;

	/**
	 * Uses the androidx Toolbar, not android.widget.Toolbar, so the layout must declare the
	 * androidx widget for the assignment in bind to succeed at runtime.
	 */
	@NonNull
	public final Toolbar toolbar10;

	@NonNull
	public final TextView toolbarIdAdd15;

	@NonNull
	public final ImageView yearsIcon;

	/**
	 * Receives every view already resolved and non-null, and does no lookups or checks of its own.
	 * Calling it from anywhere other than bind would skip the missing-view guarantee.
	 */
	private ActivityAddBinding(@NonNull ScrollView rootView,
			@NonNull ProgressBar ProgRegSavePhoto,
			@NonNull EditText addListAmmountInput,
			@NonNull TextView addListAmmountLabel,
			@NonNull CheckBox addListDay,
			@NonNull CheckBox addListHour,
			@NonNull TextView addListMarkaModelInput,
			@NonNull TextView addListMarkaModelInputView,
			@NonNull TextView addListMarkaModelLabel,
			@NonNull TextView addListPhoto,
			@NonNull TextView addListSityLabel,
			@NonNull EditText addListYearsInput,
			@NonNull CheckBox addOption1,
			@NonNull CheckBox addOption2,
			@NonNull CheckBox addOption3,
			@NonNull CheckBox addOption4,
			@NonNull CheckBox addOption5,
			@NonNull CheckBox addOption6,
			@NonNull ImageView addPhoto1,
			@NonNull ImageView addPhoto10,
			@NonNull ImageView addPhoto11,
			@NonNull ImageView addPhoto12,
			@NonNull ImageView addPhoto13,
			@NonNull ImageView addPhoto14,
			@NonNull ImageView addPhoto15,
			@NonNull ImageView addPhoto2,
			@NonNull ImageView addPhoto3,
			@NonNull ImageView addPhoto4,
			@NonNull ImageView addPhoto5,
			@NonNull ImageView addPhoto6,
			@NonNull ImageView addPhoto7,
			@NonNull ImageView addPhoto8,
			@NonNull ImageView addPhoto9,
			@NonNull HorizontalScrollView addPhotoScroll,
			@NonNull CheckBox agregators1,
			@NonNull CheckBox agregators2,
			@NonNull CheckBox agregators3,
			@NonNull CheckBox agregators4,
			@NonNull CheckBox agregators5,
			@NonNull CheckBox agregators6,
			@NonNull ImageView agregatorsIcon,
			@NonNull TextView agregatorsLabel,
			@NonNull Button buttonSuccessAdd,
			@NonNull ImageView carModelIcon,
			@NonNull ImageView closeImgAdd,
			@NonNull ConstraintLayout constrIdFrom,
			@NonNull EditText editTextTextMultiLine,
			@NonNull ImageView imageView1,
			@NonNull ImageView imageView2,
			@NonNull ImageView imageView3,
			@NonNull ImageView imageView4,
			@NonNull ImageView imageView5,
			@NonNull ImageView insertImgAdd,
			@NonNull ImageView moneyArendaIcon,
			@NonNull ImageView optionIcon,
			@NonNull TextView organizationLabel,
			@NonNull ImageView saveImgAdd,
			@NonNull Toolbar toolbar10,
			@NonNull TextView toolbarIdAdd15,
			@NonNull ImageView yearsIcon) {
		// Plain field stores, in the same order as the parameters. The call in bind must pass its
		// arguments in exactly this order. Many parameters share a type, such as the six addOption
		// check boxes, so a swapped pair would still compile and bind the wrong widget.
		this.rootView = rootView;
		this.ProgRegSavePhoto = ProgRegSavePhoto;
		this.addListAmmountInput = addListAmmountInput;
		this.addListAmmountLabel = addListAmmountLabel;
		this.addListDay = addListDay;
		this.addListHour = addListHour;
		this.addListMarkaModelInput = addListMarkaModelInput;
		this.addListMarkaModelInputView = addListMarkaModelInputView;
		this.addListMarkaModelLabel = addListMarkaModelLabel;
		this.addListPhoto = addListPhoto;
		this.addListSityLabel = addListSityLabel;
		this.addListYearsInput = addListYearsInput;
		this.addOption1 = addOption1;
		this.addOption2 = addOption2;
		this.addOption3 = addOption3;
		this.addOption4 = addOption4;
		this.addOption5 = addOption5;
		this.addOption6 = addOption6;
		this.addPhoto1 = addPhoto1;
		this.addPhoto10 = addPhoto10;
		this.addPhoto11 = addPhoto11;
		this.addPhoto12 = addPhoto12;
		this.addPhoto13 = addPhoto13;
		this.addPhoto14 = addPhoto14;
		this.addPhoto15 = addPhoto15;
		this.addPhoto2 = addPhoto2;
		this.addPhoto3 = addPhoto3;
		this.addPhoto4 = addPhoto4;
		this.addPhoto5 = addPhoto5;
		this.addPhoto6 = addPhoto6;
		this.addPhoto7 = addPhoto7;
		this.addPhoto8 = addPhoto8;
		this.addPhoto9 = addPhoto9;
		this.addPhotoScroll = addPhotoScroll;
		this.agregators1 = agregators1;
		this.agregators2 = agregators2;
		this.agregators3 = agregators3;
		this.agregators4 = agregators4;
		this.agregators5 = agregators5;
		this.agregators6 = agregators6;
		this.agregatorsIcon = agregatorsIcon;
		this.agregatorsLabel = agregatorsLabel;
		this.buttonSuccessAdd = buttonSuccessAdd;
		this.carModelIcon = carModelIcon;
		this.closeImgAdd = closeImgAdd;
		this.constrIdFrom = constrIdFrom;
		this.editTextTextMultiLine = editTextTextMultiLine;
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.insertImgAdd = insertImgAdd;
		this.moneyArendaIcon = moneyArendaIcon;
		this.optionIcon = optionIcon;
		this.organizationLabel = organizationLabel;
		this.saveImgAdd = saveImgAdd;
		this.toolbar10 = toolbar10;
		this.toolbarIdAdd15 = toolbarIdAdd15;
		this.yearsIcon = yearsIcon;
	}

	/**
	 * Returns the same ScrollView that bind received, which is the view an activity passes to
	 * setContentView.
	 */
	@NonNull
	@Override
	public ScrollView getRoot() {
		return rootView;
	}

	/**
	 * Form with no parent: the root gets no layout params from a parent and is not attached
	 * anywhere, which suits an activity content view.
	 */
	@NonNull
	public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Precondition: when attachToParent is true, parent must be non-null, because addView is
	 * called on it.
	 */
	@NonNull
	public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToRoot false even when attaching, because with true LayoutInflater
		// returns the parent rather than the layout's own root. Passing parent still lets the root
		// receive layout params built by that parent.
		View root = inflater.inflate(R.layout.activity_add, parent, false);
		// Attaching here, after inflation, keeps root pointing at the layout's ScrollView, which
		// bind needs.
		if (attachToParent) {
			parent.addView(root);
		}
		// Both inflate paths end here, so inflated and pre-existing trees get the same checks.
		return bind(root);
	}

	/**
	 * Works on any view tree that already contains this layout. findViewById searches the root and
	 * its descendants. The argument must itself be a ScrollView, since it is cast at the end.
	 */
	@NonNull
	public static ActivityAddBinding bind(@NonNull View rootView) {
		// Holds the id of the lookup in progress. It is declared outside the labeled block so the
		// code after the block can still read which id was tried last.
		int id;
		// Each lookup assigns id first, then breaks out of this block on a null result. The return
		// inside the block runs only if every lookup succeeds, so reaching the code after the
		// block means one view was missing.
		missingId: {
			id = R.id.ProgReg_save_photo;
			ProgressBar ProgRegSavePhoto = rootView.findViewById(id);
			// Stops at the first missing view and tries no later ids, so the error names only that
			// one. For example, if add_list_day were absent, the three lookups before it succeed.
			// id then holds R.id.add_list_day at the break, and the message names that entry even
			// if later ids are missing too.
			if (ProgRegSavePhoto == null) {
				break missingId;
			}

			id = R.id.add_list_ammount_input;
			EditText addListAmmountInput = rootView.findViewById(id);
			if (addListAmmountInput == null) {
				break missingId;
			}

			id = R.id.add_list_ammount_label;
			TextView addListAmmountLabel = rootView.findViewById(id);
			if (addListAmmountLabel == null) {
				break missingId;
			}

			id = R.id.add_list_day;
			CheckBox addListDay = rootView.findViewById(id);
			if (addListDay == null) {
				break missingId;
			}

			id = R.id.add_list_hour;
			CheckBox addListHour = rootView.findViewById(id);
			if (addListHour == null) {
				break missingId;
			}

			id = R.id.add_list_marka_model_input;
			TextView addListMarkaModelInput = rootView.findViewById(id);
			if (addListMarkaModelInput == null) {
				break missingId;
			}

			id = R.id.add_list_marka_model_input_view;
			TextView addListMarkaModelInputView = rootView.findViewById(id);
			if (addListMarkaModelInputView == null) {
				break missingId;
			}

			id = R.id.add_list_marka_model_label;
			TextView addListMarkaModelLabel = rootView.findViewById(id);
			if (addListMarkaModelLabel == null) {
				break missingId;
			}

			id = R.id.add_list_photo;
			TextView addListPhoto = rootView.findViewById(id);
			if (addListPhoto == null) {
				break missingId;
			}

			id = R.id.add_list_sity_label;
			TextView addListSityLabel = rootView.findViewById(id);
			if (addListSityLabel == null) {
				break missingId;
			}

			id = R.id.add_list_years_input;
			EditText addListYearsInput = rootView.findViewById(id);
			if (addListYearsInput == null) {
				break missingId;
			}

			id = R.id.add_option1;
			CheckBox addOption1 = rootView.findViewById(id);
			if (addOption1 == null) {
				break missingId;
			}

			id = R.id.add_option2;
			CheckBox addOption2 = rootView.findViewById(id);
			if (addOption2 == null) {
				break missingId;
			}

			id = R.id.add_option3;
			CheckBox addOption3 = rootView.findViewById(id);
			if (addOption3 == null) {
				break missingId;
			}

			id = R.id.add_option4;
			CheckBox addOption4 = rootView.findViewById(id);
			if (addOption4 == null) {
				break missingId;
			}

			id = R.id.add_option5;
			CheckBox addOption5 = rootView.findViewById(id);
			if (addOption5 == null) {
				break missingId;
			}

			id = R.id.add_option6;
			CheckBox addOption6 = rootView.findViewById(id);
			if (addOption6 == null) {
				break missingId;
			}

			// Lookups follow the same id order as the field declarations, so add_photo10 through
			// add_photo15 are tried before add_photo2. This order decides which id is reported
			// when several are missing.
			id = R.id.add_photo1;
			ImageView addPhoto1 = rootView.findViewById(id);
			if (addPhoto1 == null) {
				break missingId;
			}

			id = R.id.add_photo10;
			ImageView addPhoto10 = rootView.findViewById(id);
			if (addPhoto10 == null) {
				break missingId;
			}

			id = R.id.add_photo11;
			ImageView addPhoto11 = rootView.findViewById(id);
			if (addPhoto11 == null) {
				break missingId;
			}

			id = R.id.add_photo12;
			ImageView addPhoto12 = rootView.findViewById(id);
			if (addPhoto12 == null) {
				break missingId;
			}

			id = R.id.add_photo13;
			ImageView addPhoto13 = rootView.findViewById(id);
			if (addPhoto13 == null) {
				break missingId;
			}

			id = R.id.add_photo14;
			ImageView addPhoto14 = rootView.findViewById(id);
			if (addPhoto14 == null) {
				break missingId;
			}

			id = R.id.add_photo15;
			ImageView addPhoto15 = rootView.findViewById(id);
			if (addPhoto15 == null) {
				break missingId;
			}

			id = R.id.add_photo2;
			ImageView addPhoto2 = rootView.findViewById(id);
			if (addPhoto2 == null) {
				break missingId;
			}

			id = R.id.add_photo3;
			ImageView addPhoto3 = rootView.findViewById(id);
			if (addPhoto3 == null) {
				break missingId;
			}

			id = R.id.add_photo4;
			ImageView addPhoto4 = rootView.findViewById(id);
			if (addPhoto4 == null) {
				break missingId;
			}

			id = R.id.add_photo5;
			ImageView addPhoto5 = rootView.findViewById(id);
			if (addPhoto5 == null) {
				break missingId;
			}

			id = R.id.add_photo6;
			ImageView addPhoto6 = rootView.findViewById(id);
			if (addPhoto6 == null) {
				break missingId;
			}

			id = R.id.add_photo7;
			ImageView addPhoto7 = rootView.findViewById(id);
			if (addPhoto7 == null) {
				break missingId;
			}

			id = R.id.add_photo8;
			ImageView addPhoto8 = rootView.findViewById(id);
			if (addPhoto8 == null) {
				break missingId;
			}

			id = R.id.add_photo9;
			ImageView addPhoto9 = rootView.findViewById(id);
			if (addPhoto9 == null) {
				break missingId;
			}

			id = R.id.add_photo_scroll;
			HorizontalScrollView addPhotoScroll = rootView.findViewById(id);
			if (addPhotoScroll == null) {
				break missingId;
			}

			id = R.id.agregators1;
			CheckBox agregators1 = rootView.findViewById(id);
			if (agregators1 == null) {
				break missingId;
			}

			id = R.id.agregators2;
			CheckBox agregators2 = rootView.findViewById(id);
			if (agregators2 == null) {
				break missingId;
			}

			id = R.id.agregators3;
			CheckBox agregators3 = rootView.findViewById(id);
			if (agregators3 == null) {
				break missingId;
			}

			id = R.id.agregators4;
			CheckBox agregators4 = rootView.findViewById(id);
			if (agregators4 == null) {
				break missingId;
			}

			id = R.id.agregators5;
			CheckBox agregators5 = rootView.findViewById(id);
			if (agregators5 == null) {
				break missingId;
			}

			id = R.id.agregators6;
			CheckBox agregators6 = rootView.findViewById(id);
			if (agregators6 == null) {
				break missingId;
			}

			id = R.id.agregators_icon;
			ImageView agregatorsIcon = rootView.findViewById(id);
			if (agregatorsIcon == null) {
				break missingId;
			}

			id = R.id.agregators_label;
			TextView agregatorsLabel = rootView.findViewById(id);
			if (agregatorsLabel == null) {
				break missingId;
			}

			id = R.id.button_success_add;
			Button buttonSuccessAdd = rootView.findViewById(id);
			if (buttonSuccessAdd == null) {
				break missingId;
			}

			id = R.id.car_model_icon;
			ImageView carModelIcon = rootView.findViewById(id);
			if (carModelIcon == null) {
				break missingId;
			}

			id = R.id.close_img_add;
			ImageView closeImgAdd = rootView.findViewById(id);
			if (closeImgAdd == null) {
				break missingId;
			}

			id = R.id.constr_id_from;
			ConstraintLayout constrIdFrom = rootView.findViewById(id);
			if (constrIdFrom == null) {
				break missingId;
			}

			id = R.id.editTextTextMultiLine;
			EditText editTextTextMultiLine = rootView.findViewById(id);
			if (editTextTextMultiLine == null) {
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

			id = R.id.insert_img_add;
			ImageView insertImgAdd = rootView.findViewById(id);
			if (insertImgAdd == null) {
				break missingId;
			}

			id = R.id.money_arenda_icon;
			ImageView moneyArendaIcon = rootView.findViewById(id);
			if (moneyArendaIcon == null) {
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

			id = R.id.save_img_add;
			ImageView saveImgAdd = rootView.findViewById(id);
			if (saveImgAdd == null) {
				break missingId;
			}

			id = R.id.toolbar10;
			Toolbar toolbar10 = rootView.findViewById(id);
			if (toolbar10 == null) {
				break missingId;
			}

			id = R.id.toolbar_id_add_15;
			TextView toolbarIdAdd15 = rootView.findViewById(id);
			if (toolbarIdAdd15 == null) {
				break missingId;
			}

			id = R.id.years_icon;
			ImageView yearsIcon = rootView.findViewById(id);
			if (yearsIcon == null) {
				break missingId;
			}

			// The cast to ScrollView is the last step. A root of another type passes every lookup
			// and then fails here with a ClassCastException instead of the missing-view error.
			return new ActivityAddBinding((ScrollView) rootView, ProgRegSavePhoto,
					addListAmmountInput, addListAmmountLabel, addListDay, addListHour,
					addListMarkaModelInput, addListMarkaModelInputView, addListMarkaModelLabel,
					addListPhoto, addListSityLabel, addListYearsInput, addOption1, addOption2,
					addOption3, addOption4, addOption5, addOption6, addPhoto1, addPhoto10,
					addPhoto11, addPhoto12, addPhoto13, addPhoto14, addPhoto15, addPhoto2,
					addPhoto3, addPhoto4, addPhoto5, addPhoto6, addPhoto7, addPhoto8, addPhoto9,
					addPhotoScroll, agregators1, agregators2, agregators3, agregators4,
					agregators5, agregators6, agregatorsIcon, agregatorsLabel, buttonSuccessAdd,
					carModelIcon, closeImgAdd, constrIdFrom, editTextTextMultiLine, imageView1,
					imageView2, imageView3, imageView4, imageView5, insertImgAdd, moneyArendaIcon,
					optionIcon, organizationLabel, saveImgAdd, toolbar10, toolbarIdAdd15,
					yearsIcon);
		}
		// getResourceName turns the numeric id into its full package:type/entry name for the
		// message. This line is reached only after a break, so id is the one whose lookup returned
		// null.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing an unchecked NullPointerException makes a missing view fail at bind time.
		// Without it, a null field would only fail later, wherever it is first used.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
