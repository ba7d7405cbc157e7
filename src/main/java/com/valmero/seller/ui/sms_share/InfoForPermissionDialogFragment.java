package com.valmero.seller.ui.sms_share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valmero.seller.R;
import com.valmero.seller.databinding.FragmentPermissionInfoDialogBinding;

/**
 * Tells the user why a permission is needed before the host asks Android for it. Permission type
 * 1 is contacts access. "Access contacts" closes the dialog and hands over to
 * {@link DialogPermissionListener#showPermissionDialog()}; closing it any other way calls
 * {@link DialogPermissionListener#doOnDismiss()}.
 *
 * Written in Java because callers use both property syntax ({@code dialog.listener = this}) and
 * setters ({@code dialog.setListener(this)}).
 */
public class InfoForPermissionDialogFragment extends DialogFragment {

    private DialogPermissionListener listener;
    /**
     * Which permission the dialog explains; every caller asks for 1, contacts.
     */
    private int permissionType = 1;
    /**
     * 0 when the permission is asked for the first time, 1 when Android advises a rationale
     * because it was denied before.
     */
    private int timing = 0;

    public DialogPermissionListener getListener() {
        return listener;
    }

    public void setListener(DialogPermissionListener listener) {
        this.listener = listener;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public int getTiming() {
        return timing;
    }

    public void setTiming(int timing) {
        this.timing = timing;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentPermissionInfoDialogBinding binding =
                FragmentPermissionInfoDialogBinding.inflate(inflater, container, false);
        binding.tvPermissionInfo.setText(timing == 1
                ? R.string.permission_info_contacts_denied_before
                : R.string.permission_info_contacts);
        binding.btnAccessContacts.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.showPermissionDialog();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.doOnDismiss();
        }
    }
}
