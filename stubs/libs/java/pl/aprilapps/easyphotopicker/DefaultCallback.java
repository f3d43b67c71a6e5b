/*
 * Stand-in for pl.aprilapps.easyphotopicker.DefaultCallback (EasyImage by jkwiecien, a JitPack
 * library no registry here serves): EasyImage.Callbacks with nothing done on error or cancel.
 */
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
