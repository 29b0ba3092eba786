/*
 * Base for fragments that show a photo with a toolbar and a progress bar and receive image picker
 * results. onCreate calls initArguments. onCreateView then inflates the subclass layout, looks up
 * the shared views by id, and calls bindViews and setupViews before hiding the keyboard. Each
 * ImagePickerCallback method passes this fragment straight to the matching ImagePickerHelper
 * static method.
 */
package com.evridor.wepod.view.fragments.profile;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evridor.wepod.R;
import com.evridor.wepod.model.ImagePickerCallback;
import com.evridor.wepod.model.ImagePickerHelper;
import com.evridor.wepod.system.customview.WepodToolbar;
import com.evridor.wepod.system.util.KeyboardUtils;
import com.evridor.wepod.system.util.AppLogger;
import com.evridor.wepod.view.base.BaseFragment;

public abstract class PhotoFragment extends BaseFragment implements ImagePickerCallback {
    /**
     * Starts at -1 and nothing in this class changes it, so any other value must come from a
     * subclass.
     */
    protected long photoId = -1;

    protected WepodToolbar toolbar;


    protected ImageView photoImageView;
    protected ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        try {
            rootView = inflater.inflate(getLayoutResId(), container, false);


            toolbar = rootView.findViewById(R.id.wepod_toolbar);

            // findViewById returns null when the layout has no view with that id, so these fields
            // stay null for layouts that leave them out.
            photoImageView = rootView.findViewById(R.id.imageViewContact);
            progressBar = rootView.findViewById(R.id.progressBar);

            // bindViews runs before setupViews, so subclass views are looked up before they are
            // configured; both can already use the shared fields.
            bindViews(rootView);
            setupViews();
            KeyboardUtils.hideKeyboard(requireActivity());
            return prepareRootView(rootView);
        } catch (Exception e) {
            AppLogger.logError(this.getClass().getSimpleName() + ":onCreateView", e.getClass().getName() + ": " + e.getMessage());
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }


    protected abstract int getLayoutResId();


    /**
     * Called from onCreate before any view exists, so implementations must not touch the view
     * fields.
     */
    protected abstract void initArguments();

    protected abstract void bindViews(View rootView);

    protected abstract void setupViews();


    @Override
    public void sendPhoto(Uri imageUri, String fileName) {
        ImagePickerHelper.sendPhoto(this, imageUri, fileName);
    }

    @Override
    public void setFile(Uri fileUri, int type) {
        ImagePickerHelper.setFile(this, fileUri, type);
    }

    @Override
    public void setLocation(Location location, Uri mapImageUri) {
        ImagePickerHelper.setLocation(this, location, mapImageUri);
    }

    @Override
    public void setPhoto(Bitmap bmp, String path) {
        ImagePickerHelper.setPhoto(this, bmp, path);
    }

    @Override
    public void setPhoto(Uri imageUri) {
        ImagePickerHelper.setPhoto(this, imageUri);
    }


}
