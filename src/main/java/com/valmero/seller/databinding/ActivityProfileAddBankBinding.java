/*
 * Binds the bank details form: four EditText fields for account number, repeated account number,
 * bank name and IFSC, their labels and row containers, a confirm button, a back icon, a progress
 * bar and the included no-network section. The inflate methods build the tree from
 * R.layout.activity_profile_add_bank and call bind, which checks each required view in turn and
 * fails on the first one it cannot find. The root ConstraintLayout is also exposed as clParent, so
 * the public fields reach every view the screen works with, the root included.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityProfileAddBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Refers to the same object as the root view, because bind assigns it from the root rather than
   * looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankName;

  /**
   * Kept separate from etAccountNumber so the screen can read and compare the two entries on its
   * own; this class does no comparison itself.
   */
  @NonNull
  public final EditText etConfirmAcNumber;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding for the included section; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llBtnConfirm;

  @NonNull
  public final LinearLayout llConfirmAccountNumber;

  @NonNull
  public final LinearLayout llIfsc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankSettingLabel;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvConfirmAccountNumber;

  @NonNull
  public final TextView tvIfsc;

  /**
   * Stores the references that bind has already checked; its parameter order must match the
   * argument order in bind, because several parameters share a type and a swap would still
   * compile.
   */
  private ActivityProfileAddBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clParent, @NonNull EditText etAccountNumber,
      @NonNull EditText etBankName, @NonNull EditText etConfirmAcNumber,
      @NonNull EditText etIfsc, @NonNull ImageView ivBack,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llAccountNumber,
      @NonNull LinearLayout llBankName, @NonNull LinearLayout llBtnConfirm,
      @NonNull LinearLayout llConfirmAccountNumber, @NonNull LinearLayout llIfsc,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankSettingLabel, @NonNull TextView tvBankname,
      @NonNull TextView tvConfirmAccountNumber, @NonNull TextView tvIfsc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.clParent = clParent;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etConfirmAcNumber = etConfirmAcNumber;
    this.etIfsc = etIfsc;
    this.ivBack = ivBack;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llAccountNumber = llAccountNumber;
    this.llBankName = llBankName;
    this.llBtnConfirm = llBtnConfirm;
    this.llConfirmAccountNumber = llConfirmAccountNumber;
    this.llIfsc = llIfsc;
    this.progressBar = progressBar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankSettingLabel = tvBankSettingLabel;
    this.tvBankname = tvBankname;
    this.tvConfirmAccountNumber = tvConfirmAccountNumber;
    this.tvIfsc = tvIfsc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the same object as clParent.
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters
    // until it is attached somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added below only on request, so a
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddBankBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order and the first one missing ends the block: if etIfsc and
    // tvIfsc were both absent, id would be etIfsc and only that name would reach the message.
    missingId: {
      Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }
      ConstraintLayout clMain = rootView.findViewById(R.id.clMain);
      if (clMain == null) {
        id = R.id.clMain;
        break missingId;
      }
      // No lookup and no null check here: the root is cast straight to ConstraintLayout, so a root
      // of another type throws ClassCastException at this point, before the later views are
      // checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;
      EditText etAccountNumber = rootView.findViewById(R.id.etAccountNumber);
      if (etAccountNumber == null) {
        id = R.id.etAccountNumber;
        break missingId;
      }
      EditText etBankName = rootView.findViewById(R.id.etBankName);
      if (etBankName == null) {
        id = R.id.etBankName;
        break missingId;
      }
      EditText etConfirmAcNumber = rootView.findViewById(R.id.etConfirmAcNumber);
      if (etConfirmAcNumber == null) {
        id = R.id.etConfirmAcNumber;
        break missingId;
      }
      EditText etIfsc = rootView.findViewById(R.id.etIfsc);
      if (etIfsc == null) {
        id = R.id.etIfsc;
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }
      View layoutNoNetwork = rootView.findViewById(R.id.layoutNoNetwork);
      if (layoutNoNetwork == null) {
        id = R.id.layoutNoNetwork;
        break missingId;
      }
      // The included section is wrapped as soon as its container is found, before the lookups that
      // follow it.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);
      LinearLayout llAccountNumber = rootView.findViewById(R.id.llAccountNumber);
      if (llAccountNumber == null) {
        id = R.id.llAccountNumber;
        break missingId;
      }
      LinearLayout llBankName = rootView.findViewById(R.id.llBankName);
      if (llBankName == null) {
        id = R.id.llBankName;
        break missingId;
      }
      LinearLayout llBtnConfirm = rootView.findViewById(R.id.llBtnConfirm);
      if (llBtnConfirm == null) {
        id = R.id.llBtnConfirm;
        break missingId;
      }
      LinearLayout llConfirmAccountNumber = rootView.findViewById(R.id.llConfirmAccountNumber);
      if (llConfirmAccountNumber == null) {
        id = R.id.llConfirmAccountNumber;
        break missingId;
      }
      LinearLayout llIfsc = rootView.findViewById(R.id.llIfsc);
      if (llIfsc == null) {
        id = R.id.llIfsc;
        break missingId;
      }
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      TextView tvAccountNumber = rootView.findViewById(R.id.tvAccountNumber);
      if (tvAccountNumber == null) {
        id = R.id.tvAccountNumber;
        break missingId;
      }
      TextView tvBankSettingLabel = rootView.findViewById(R.id.tvBankSettingLabel);
      if (tvBankSettingLabel == null) {
        id = R.id.tvBankSettingLabel;
        break missingId;
      }
      TextView tvBankname = rootView.findViewById(R.id.tvBankname);
      if (tvBankname == null) {
        id = R.id.tvBankname;
        break missingId;
      }
      TextView tvConfirmAccountNumber = rootView.findViewById(R.id.tvConfirmAccountNumber);
      if (tvConfirmAccountNumber == null) {
        id = R.id.tvConfirmAccountNumber;
        break missingId;
      }
      TextView tvIfsc = rootView.findViewById(R.id.tvIfsc);
      if (tvIfsc == null) {
        id = R.id.tvIfsc;
        break missingId;
      }
      // clParent and the cast root are the same view, passed once as the private root and once as
      // the public field.
      return new ActivityProfileAddBankBinding((ConstraintLayout) rootView, btnConfirm, clMain,
          clParent, etAccountNumber, etBankName, etConfirmAcNumber, etIfsc, ivBack,
          binding_layoutNoNetwork, llAccountNumber, llBankName, llBtnConfirm,
          llConfirmAccountNumber, llIfsc, progressBar, tvAccountNumber, tvBankSettingLabel,
          tvBankname, tvConfirmAccountNumber, tvIfsc);
    }
    // Reached only through a break, so id is always assigned here. getResourceName turns it into a
    // readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
