// Stand-in for CameraX UseCase (not served here): the base of Preview and ImageAnalysis.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {}
}
