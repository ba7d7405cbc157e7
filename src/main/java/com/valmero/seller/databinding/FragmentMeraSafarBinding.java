/*
 * Gives typed, ready-made access to every required view of the fragment_mera_safar layout, so
 * callers never call findViewById themselves. Callers get an instance either from inflate, which
 * builds the view tree and passes its root on to bind, or from bind directly on a tree they
 * already hold. bind looks up each required id in a fixed order, stops at the first one it cannot
 * find and throws, so any binding it returns has every field filled. The included no-network
 * layout is exposed as its own nested binding rather than as a plain view, and the root must be a
 * NestedScrollView because bind casts it to that type.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;
import com.valmero.seller.utils.TextThumbSeekbar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view. Instances come only from the static factories because the
 * constructor is private, and nothing changes after construction because every field is final.
 */
public final class FragmentMeraSafarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnBankTransfer;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final CardView cvEarnings;

  @NonNull
  public final CardView cvGroupInfo;

  @NonNull
  public final CardView cvTaskCard;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNextLevel;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final CircleImageView ivResellerProfile;

  /**
   * Not a view but a nested binding, built by ItemNoNetworkBinding.bind on the view found under
   * layout_no_network. The included layout's children are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llExpertSaheli;

  @NonNull
  public final LinearLayout llLevel2;

  @NonNull
  public final LinearLayout llTotalEarning;

  @NonNull
  public final LinearLayout llTransferredEarning;

  @NonNull
  public final LinearLayout llWhatsappHint;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RecyclerView rcvBanner;

  @NonNull
  public final RecyclerView rcvEarningBreakdown;

  @NonNull
  public final RecyclerView rcvTasks;

  @NonNull
  public final RelativeLayout rlTasks;

  /**
   * Declared with the app's own TextThumbSeekbar type, so bind assigns the findViewById result to
   * that type. A layout that puts a different view class under seekBar fails there with
   * ClassCastException rather than through the missing-view message.
   */
  @NonNull
  public final TextThumbSeekbar seekBar;

  @NonNull
  public final TextView tvEarningInfo;

  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvLowerEarning;

  @NonNull
  public final TextView tvLowerLevel;

  @NonNull
  public final TextView tvSaheli;

  @NonNull
  public final TextView tvSaheliGroupName;

  @NonNull
  public final TextView tvTargetMemberCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalEarning;

  @NonNull
  public final TextView tvTransferredEarning;

  @NonNull
  public final TextView tvUpperEarning;

  @NonNull
  public final TextView tvUpperLevel;

  @NonNull
  public final TextView tvVideoHint;

  @NonNull
  public final TextView tvWhatsApp1;

  @NonNull
  public final TextView tvWhatsApp2;

  @NonNull
  public final TextView tvWhatsApp3;

  @NonNull
  public final TextView tvWhatsApp4;

  @NonNull
  public final TextView tvWhatsApp5;

  /**
   * Typed as plain View, so any view class carrying the id view is accepted.
   */
  @NonNull
  public final View view;

  private FragmentMeraSafarBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnBankTransfer,
      @NonNull MaterialButton btnShare, @NonNull CardView cvEarnings,
      @NonNull CardView cvGroupInfo, @NonNull CardView cvTaskCard, @NonNull ImageView ivForward,
      @NonNull ImageView ivHeader, @NonNull ImageView ivNextLevel, @NonNull ImageView ivPlayVideo,
      @NonNull CircleImageView ivResellerProfile, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llExpertSaheli,
      @NonNull LinearLayout llLevel2, @NonNull LinearLayout llTotalEarning,
      @NonNull LinearLayout llTransferredEarning, @NonNull LinearLayout llWhatsappHint,
      @NonNull ProgressBar progressBarLoader, @NonNull RecyclerView rcvBanner,
      @NonNull RecyclerView rcvEarningBreakdown, @NonNull RecyclerView rcvTasks,
      @NonNull RelativeLayout rlTasks, @NonNull TextThumbSeekbar seekBar,
      @NonNull TextView tvEarningInfo, @NonNull TextView tvGroupMemberCount,
      @NonNull TextView tvLowerEarning, @NonNull TextView tvLowerLevel, @NonNull TextView tvSaheli,
      @NonNull TextView tvSaheliGroupName, @NonNull TextView tvTargetMemberCount,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalEarning,
      @NonNull TextView tvTransferredEarning, @NonNull TextView tvUpperEarning,
      @NonNull TextView tvUpperLevel, @NonNull TextView tvVideoHint, @NonNull TextView tvWhatsApp1,
      @NonNull TextView tvWhatsApp2, @NonNull TextView tvWhatsApp3, @NonNull TextView tvWhatsApp4,
      @NonNull TextView tvWhatsApp5, @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBankTransfer = btnBankTransfer;
    this.btnShare = btnShare;
    this.cvEarnings = cvEarnings;
    this.cvGroupInfo = cvGroupInfo;
    this.cvTaskCard = cvTaskCard;
    this.ivForward = ivForward;
    this.ivHeader = ivHeader;
    this.ivNextLevel = ivNextLevel;
    this.ivPlayVideo = ivPlayVideo;
    this.ivResellerProfile = ivResellerProfile;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llAction = llAction;
    this.llExpertSaheli = llExpertSaheli;
    this.llLevel2 = llLevel2;
    this.llTotalEarning = llTotalEarning;
    this.llTransferredEarning = llTransferredEarning;
    this.llWhatsappHint = llWhatsappHint;
    this.progressBarLoader = progressBarLoader;
    this.rcvBanner = rcvBanner;
    this.rcvEarningBreakdown = rcvEarningBreakdown;
    this.rcvTasks = rcvTasks;
    this.rlTasks = rlTasks;
    this.seekBar = seekBar;
    this.tvEarningInfo = tvEarningInfo;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvLowerEarning = tvLowerEarning;
    this.tvLowerLevel = tvLowerLevel;
    this.tvSaheli = tvSaheli;
    this.tvSaheliGroupName = tvSaheliGroupName;
    this.tvTargetMemberCount = tvTargetMemberCount;
    this.tvTitle = tvTitle;
    this.tvTotalEarning = tvTotalEarning;
    this.tvTransferredEarning = tvTransferredEarning;
    this.tvUpperEarning = tvUpperEarning;
    this.tvUpperLevel = tvUpperLevel;
    this.tvVideoHint = tvVideoHint;
    this.tvWhatsApp1 = tvWhatsApp1;
    this.tvWhatsApp2 = tvWhatsApp2;
    this.tvWhatsApp3 = tvWhatsApp3;
    this.tvWhatsApp4 = tvWhatsApp4;
    this.tvWhatsApp5 = tvWhatsApp5;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's own
   * layout_ attributes are dropped until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMeraSafarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while never letting it attach gives the root LayoutParams that
   * suit parent, but leaves adding the view to this method. When attachToParent is true, parent
   * must be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentMeraSafarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: with true it would return parent instead of
    // the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mera_safar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the view was attached, since bind only searches within
    // root and its children.
    return bind(root);
  }

  /**
   * Builds the binding only when every required id is found under rootView. rootView may be passed
   * in as any View, but it must really be a NestedScrollView or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMeraSafarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the statements after it run only when a
    // break leaves early.
    missingId: {
      // id is set before the lookup, not after, so a failure on this line reports barrier. Any
      // view added to bind needs the same assignment, lookup and break in this order, or the
      // message names the view checked before it.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBankTransfer;
      MaterialButton btnBankTransfer = rootView.findViewById(R.id.btnBankTransfer);
      if (btnBankTransfer == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cvEarnings;
      CardView cvEarnings = rootView.findViewById(R.id.cvEarnings);
      if (cvEarnings == null) {
        break missingId;
      }

      id = R.id.cvGroupInfo;
      CardView cvGroupInfo = rootView.findViewById(R.id.cvGroupInfo);
      if (cvGroupInfo == null) {
        break missingId;
      }

      id = R.id.cvTaskCard;
      CardView cvTaskCard = rootView.findViewById(R.id.cvTaskCard);
      if (cvTaskCard == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(R.id.ivForward);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivNextLevel;
      ImageView ivNextLevel = rootView.findViewById(R.id.ivNextLevel);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = rootView.findViewById(R.id.ivPlayVideo);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivResellerProfile;
      CircleImageView ivResellerProfile = rootView.findViewById(R.id.ivResellerProfile);
      if (ivResellerProfile == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      // Looked up as a plain View because this id marks an included layout. The typed binding is
      // made on the next line, only after the null check, so the nested bind is only ever handed a
      // found view.
      View layoutNoNetwork = rootView.findViewById(R.id.layout_no_network);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Anything ItemNoNetworkBinding.bind throws propagates straight out of this method, skipping
      // the missing-view message below, and the ids after layout_no_network are then never
      // checked.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llAction;
      LinearLayout llAction = rootView.findViewById(R.id.llAction);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llExpertSaheli;
      LinearLayout llExpertSaheli = rootView.findViewById(R.id.llExpertSaheli);
      if (llExpertSaheli == null) {
        break missingId;
      }

      id = R.id.llLevel2;
      LinearLayout llLevel2 = rootView.findViewById(R.id.llLevel2);
      if (llLevel2 == null) {
        break missingId;
      }

      id = R.id.llTotalEarning;
      LinearLayout llTotalEarning = rootView.findViewById(R.id.llTotalEarning);
      if (llTotalEarning == null) {
        break missingId;
      }

      id = R.id.llTransferredEarning;
      LinearLayout llTransferredEarning = rootView.findViewById(R.id.llTransferredEarning);
      if (llTransferredEarning == null) {
        break missingId;
      }

      id = R.id.llWhatsappHint;
      LinearLayout llWhatsappHint = rootView.findViewById(R.id.llWhatsappHint);
      if (llWhatsappHint == null) {
        break missingId;
      }

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = rootView.findViewById(R.id.progressBarLoader);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.rcvBanner;
      RecyclerView rcvBanner = rootView.findViewById(R.id.rcvBanner);
      if (rcvBanner == null) {
        break missingId;
      }

      id = R.id.rcvEarningBreakdown;
      RecyclerView rcvEarningBreakdown = rootView.findViewById(R.id.rcvEarningBreakdown);
      if (rcvEarningBreakdown == null) {
        break missingId;
      }

      id = R.id.rcvTasks;
      RecyclerView rcvTasks = rootView.findViewById(R.id.rcvTasks);
      if (rcvTasks == null) {
        break missingId;
      }

      id = R.id.rlTasks;
      RelativeLayout rlTasks = rootView.findViewById(R.id.rlTasks);
      if (rlTasks == null) {
        break missingId;
      }

      id = R.id.seekBar;
      TextThumbSeekbar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvEarningInfo;
      TextView tvEarningInfo = rootView.findViewById(R.id.tvEarningInfo);
      if (tvEarningInfo == null) {
        break missingId;
      }

      id = R.id.tvGroupMemberCount;
      TextView tvGroupMemberCount = rootView.findViewById(R.id.tvGroupMemberCount);
      if (tvGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.tvLowerEarning;
      TextView tvLowerEarning = rootView.findViewById(R.id.tvLowerEarning);
      if (tvLowerEarning == null) {
        break missingId;
      }

      id = R.id.tvLowerLevel;
      TextView tvLowerLevel = rootView.findViewById(R.id.tvLowerLevel);
      if (tvLowerLevel == null) {
        break missingId;
      }

      id = R.id.tvSaheli;
      TextView tvSaheli = rootView.findViewById(R.id.tvSaheli);
      if (tvSaheli == null) {
        break missingId;
      }

      id = R.id.tvSaheliGroupName;
      TextView tvSaheliGroupName = rootView.findViewById(R.id.tvSaheliGroupName);
      if (tvSaheliGroupName == null) {
        break missingId;
      }

      id = R.id.tvTargetMemberCount;
      TextView tvTargetMemberCount = rootView.findViewById(R.id.tvTargetMemberCount);
      if (tvTargetMemberCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalEarning;
      TextView tvTotalEarning = rootView.findViewById(R.id.tvTotalEarning);
      if (tvTotalEarning == null) {
        break missingId;
      }

      id = R.id.tvTransferredEarning;
      TextView tvTransferredEarning = rootView.findViewById(R.id.tvTransferredEarning);
      if (tvTransferredEarning == null) {
        break missingId;
      }

      id = R.id.tvUpperEarning;
      TextView tvUpperEarning = rootView.findViewById(R.id.tvUpperEarning);
      if (tvUpperEarning == null) {
        break missingId;
      }

      id = R.id.tvUpperLevel;
      TextView tvUpperLevel = rootView.findViewById(R.id.tvUpperLevel);
      if (tvUpperLevel == null) {
        break missingId;
      }

      id = R.id.tvVideoHint;
      TextView tvVideoHint = rootView.findViewById(R.id.tvVideoHint);
      if (tvVideoHint == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp1;
      TextView tvWhatsApp1 = rootView.findViewById(R.id.tvWhatsApp1);
      if (tvWhatsApp1 == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp2;
      TextView tvWhatsApp2 = rootView.findViewById(R.id.tvWhatsApp2);
      if (tvWhatsApp2 == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp3;
      TextView tvWhatsApp3 = rootView.findViewById(R.id.tvWhatsApp3);
      if (tvWhatsApp3 == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp4;
      TextView tvWhatsApp4 = rootView.findViewById(R.id.tvWhatsApp4);
      if (tvWhatsApp4 == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp5;
      TextView tvWhatsApp5 = rootView.findViewById(R.id.tvWhatsApp5);
      if (tvWhatsApp5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast is checked only at run time. If the layout root is not a NestedScrollView, this
      // throws ClassCastException even though every child view was found. The nested binding, not
      // the raw included view, is what gets passed for layoutNoNetwork.
      return new FragmentMeraSafarBinding((NestedScrollView) rootView, barrier, btnBankTransfer,
          btnShare, cvEarnings, cvGroupInfo, cvTaskCard, ivForward, ivHeader, ivNextLevel,
          ivPlayVideo, ivResellerProfile, binding_layoutNoNetwork, llAction, llExpertSaheli,
          llLevel2, llTotalEarning, llTransferredEarning, llWhatsappHint, progressBarLoader,
          rcvBanner, rcvEarningBreakdown, rcvTasks, rlTasks, seekBar, tvEarningInfo,
          tvGroupMemberCount, tvLowerEarning, tvLowerLevel, tvSaheli, tvSaheliGroupName,
          tvTargetMemberCount, tvTitle, tvTotalEarning, tvTransferredEarning, tvUpperEarning,
          tvUpperLevel, tvVideoHint, tvWhatsApp1, tvWhatsApp2, tvWhatsApp3, tvWhatsApp4, tvWhatsApp5,
          view);
    }
    // Turns the numeric id into its resource name, for example com.valmero.seller:id/tvTitle, so the
    // message names the missing view. NullPointerException matches the @NonNull contract the
    // fields promise.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported. Example: if both ivHeader and tvTitle are missing, the break
    // happens right after id was set to R.id.ivHeader, so the message names ivHeader alone;
    // tvTitle shows up only after that first gap is closed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
