/*
 * Stand-in for rm.com.audiowave.OnProgressListener (AudioWave by alxrm, a JitPack library no
 * registry here serves). Progress is a percentage, 0 to 100.
 */
package rm.com.audiowave;

public interface OnProgressListener {

    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
