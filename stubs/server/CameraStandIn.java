/*
 * Fakes one back camera "0" for CameraX in Robolectric tests and registers the same camera with
 * Robolectric's old-API camera for ZXing. CameraX reaches the fake through the factory, surface
 * manager and config defaults that install() sets up. Binding an ImageCapture creates the still
 * reader through those defaults. Each still capture submitted to the control then pushes one grey
 * JPEG into that reader, so an ImageCapture must be bound before any capture runs.
 */
package stubs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.CameraPreview;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the device's camera, which CameraX drives through its camera2 implementation on a
 * phone and which Robolectric has none of: one back camera ("0") for CameraX itself (the served
 * library), given to ProcessCameraProvider by {@link #install()}. It binds the use cases it is given
 * and answers a still capture with a picture of the size the capture asked for (a plain grey JPEG),
 * which ImageCapture then saves as it would a real one. It shows no preview. ZXing's scanner opens the same camera
 * on the old android.hardware.Camera API ({@link #installOldApi()}), gets its preview surface from
 * {@link #createSurfaces(View)} and its frames from {@link #showQrCode(CameraPreview, String)}.
 */
public final class CameraStandIn {
    private static final Size SIZE = new Size(640, 480);
    private static boolean installed;
    /** The still-capture reader of the image capture bound last. */
    private static Reader reader;
    /** The back camera CameraX was given. */
    private static Camera camera;

    private CameraStandIn() {}

    /** Makes this camera the one CameraX finds; once per test JVM, as CameraX is configured once. */
    public static void install() {
        if (installed) return;
        installed = true;
        camera = new Camera();
        ProcessCameraProvider.configureInstance(new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, limiter, timeout, config, calculator) -> new Factory(camera))
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> (type, mode) -> defaults(type))
                .build());
    }

    /** The use cases bound to the camera now (a preview among them while a screen shows it). */
    public static List<UseCase> bound() { return new ArrayList<>(camera.attached); }

    /**
     * The same back camera on the old android.hardware.Camera API, which ZXing's scanner opens. Robolectric's
     * ShadowCamera plays it once it is told of the camera; it forgets it after each test.
     */
    public static void installOldApi() {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        info.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** What the device does for each laid-out TextureView under root: gives it a surface texture of the view's size. */
    public static void createSurfaces(View root) {
        if (root instanceof TextureView && root.getWidth() > 0 && root.getHeight() > 0) {
            TextureView view = (TextureView) root;
            if (view.getSurfaceTexture() != null) return;
            SurfaceTexture texture = new SurfaceTexture(0);
            view.setSurfaceTexture(texture);
            view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) createSurfaces(((ViewGroup) root).getChildAt(i));
        }
    }

    /**
     * Points the old API camera that preview shows at a QR code of text: one preview frame (NV21, the code black
     * on white in its middle) goes to the frame callback the scanner set, if it has asked for one.
     */
    public static void showQrCode(CameraPreview preview, String text) throws Exception {
        java.lang.reflect.Method manager = preview.getCameraInstance().getClass().getDeclaredMethod("getCameraManager");
        manager.setAccessible(true);
        android.hardware.Camera device = ((com.journeyapps.barcodescanner.camera.CameraManager)
                manager.invoke(preview.getCameraInstance())).getCamera();
        android.hardware.Camera.Size size = device.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        java.util.Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        int left = (size.width - code.getWidth()) / 2, top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
            }
        }
        Shadows.shadowOf(device).invokePreviewCallback(frame);
    }

    /** What camera2 would add to every use case's config: how sessions and captures are set up, and the still reader. */
    private static Config defaults(UseCaseConfigFactory.CaptureType type) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, new SessionConfig.Builder().build());
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> {});
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, new CaptureConfig.Builder().build());
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> {});
        if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (width, height, format, depth, usage) -> reader = new Reader(width, height, format));
        }
        return OptionsBundle.from(options);
    }

    /** A still: a grey JPEG of the reader's size. */
    private static byte[] picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static final class Factory implements CameraFactory {
        private final Camera camera;

        Factory(Camera camera) { this.camera = camera; }

        @Override public CameraInternal getCamera(String cameraId) { return camera; }
        @Override public Set<String> getAvailableCameraIds() { return Collections.singleton("0"); }
        /**
         * A new coordinator comes back on each call, so an operating mode set on one is not seen
         * by the next; a real camera factory keeps one coordinator.
         */
        @Override public CameraCoordinator getCameraCoordinator() { return new Coordinator(); }
        /**
         * Returns null where camera2's factory gives its camera manager.
         */
        @Override public Object getCameraManager() { return null; }
        @Override public Observable<List<androidx.camera.core.CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Collections.singletonList(androidx.camera.core.CameraIdentifier.Companion.create("0")));
        }
        @Override public void onCameraIdsUpdated(List<String> cameraIds) {}
    }

    /** One camera at a time: no concurrent mode. */
    private static final class Coordinator implements CameraCoordinator {
        private int mode;

        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) {}
        @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        @Override public void addListener(ConcurrentCameraModeListener listener) {}
        @Override public void removeListener(ConcurrentCameraModeListener listener) {}
        @Override public void shutdown() {}
        @Override public void onCamerasUpdated(List<String> cameraIds) {}
    }

    /** Every stream gets the first size offered for it. */
    private static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override public SurfaceConfig transformSurfaceConfig(int mode, String cameraId, int format, Size size, StreamUseCase streamUseCase) {
            return SurfaceConfig.create(format == ImageFormat.JPEG ? SurfaceConfig.ConfigType.JPEG : SurfaceConfig.ConfigType.PRIV,
                    SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String cameraId, List<AttachedSurfaceInfo> existing,
                Map<UseCaseConfig<?>, List<Size>> sizes, boolean stabilization, boolean video, boolean featureCombo, boolean maxFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> e : sizes.entrySet()) {
                specs.put(e.getKey(), StreamSpec.builder(e.getValue().isEmpty() ? SIZE : e.getValue().get(0)).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
        }

        @Override public void onCamerasUpdated(List<String> cameraIds) {}
    }

    /** The back camera: opens at once and keeps the use cases bound to it. */
    private static final class Camera implements CameraInternal {
        private final Info info = new Info();
        private final Control control = new Control();
        private final List<UseCase> attached = new ArrayList<>();

        /**
         * Opening and closing do nothing, and the state below stays OPEN. A real camera moves
         * through its states asynchronously on its own thread.
         */
        @Override public void open() {}
        @Override public void close() {}
        @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
        @Override public Observable<State> getCameraState() { return ConstantObservable.withValue(State.OPEN); }

        /**
         * Use cases are attached synchronously on the caller's thread, with their session started
         * at once. Real camera2 does this later on its camera thread.
         */
        @Override public void attachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                if (attached.contains(useCase)) continue;
                attached.add(useCase);
                useCase.onSessionStart();
                useCase.onCameraControlReady();
            }
        }

        @Override public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                if (attached.remove(useCase)) useCase.onSessionStop();
            }
        }

        @Override public CameraControlInternal getCameraControlInternal() { return control; }
        @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
        @Override public void onUseCaseActive(UseCase useCase) {}
        @Override public void onUseCaseInactive(UseCase useCase) {}
        @Override public void onUseCaseUpdated(UseCase useCase) {}
        @Override public void onUseCaseReset(UseCase useCase) {}
    }

    private static final class Info implements CameraInfoInternal {
        @Override public String getCameraId() { return "0"; }
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
        /**
         * Gives null where camera2 gives the camera characteristics, so any code that reads them
         * gets nothing here.
         */
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String physicalCameraId) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {}
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {}
        @Override public Quirks getCameraQuirks() { return new Quirks(Collections.emptyList()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() {
            return new java.util.HashSet<>(java.util.Arrays.asList(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888));
        }
        @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(SIZE); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return false; }
        @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
        @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        @Override public ExposureState getExposureState() { return null; }
        @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
        @Override public String getImplementationType() { return CameraInfo.IMPLEMENTATION_TYPE_CAMERA2; }
    }

    /** Takes pictures; focus, zoom, torch and exposure are accepted and change nothing. */
    private static final class Control implements CameraControlInternal {
        private int flashMode;

        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int flashMode) { this.flashMode = flashMode; }
        @Override public void addZslConfig(SessionConfig.Builder builder) {}
        @Override public void clearZslConfig() {}
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) {}
        /**
         * Always gives true and ignores the setter above. A real control reports what was last
         * set.
         */
        @Override public boolean isZslDisabledByByUserCaseConfig() { return true; }

        /** Each capture starts, its picture reaches the still reader, and it completes, as a camera's would. */
        @Override public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captures, int captureMode, int flashType) {
            for (CaptureConfig capture : captures) {
                CameraXExecutors.mainThreadExecutor().execute(() -> {
                    for (CameraCaptureCallback callback : capture.getCameraCaptureCallbacks()) callback.onCaptureStarted(capture.getId());
                    reader.deliver();
                    CameraCaptureResult result = CameraCaptureResult.EmptyCameraCaptureResult.create();
                    for (CameraCaptureCallback callback : capture.getCameraCaptureCallbacks()) callback.onCaptureCompleted(capture.getId(), result);
                });
            }
            return Futures.immediateFuture(new ArrayList<>(Collections.nCopies(captures.size(), null)));
        }

        @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(Config config) {}
        @Override public void clearInteropConfig() {}
        @Override public Config getInteropConfig() { return OptionsBundle.emptyBundle(); }
        @Override public ListenableFuture<Void> enableTorch(boolean torch) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setLinearZoom(float linearZoom) { return Futures.immediateFuture(null); }
        /**
         * Any index is accepted and echoed back, without the range check a real camera applies.
         */
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int value) { return Futures.immediateFuture(value); }
    }

    /** The still reader: the pictures the camera took, handed out in order. */
    private static final class Reader implements ImageReaderProxy {
        private final int width;
        private final int height;
        private final int format;
        private final ArrayDeque<ImageProxy> pictures = new ArrayDeque<>();
        private final Surface surface = new Surface(new SurfaceTexture(false));
        private OnImageAvailableListener listener;
        private Executor executor;

        Reader(int width, int height, int format) {
            this.width = width;
            this.height = height;
            this.format = format;
        }

        void deliver() {
            pictures.add(new Picture(width, height, picture(width, height)));
            if (listener != null) {
                OnImageAvailableListener l = listener;
                executor.execute(() -> l.onImageAvailable(this));
            }
        }

        @Override public ImageProxy acquireLatestImage() {
            ImageProxy last = null;
            while (!pictures.isEmpty()) {
                if (last != null) last.close();
                last = pictures.poll();
            }
            return last;
        }
        @Override public ImageProxy acquireNextImage() { return pictures.poll(); }
        @Override public void close() { pictures.clear(); }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        /**
         * Reports four but holds any number of pictures. A real ImageReader refuses further
         * acquires once that many images are held open.
         */
        @Override public int getMaxImages() { return 4; }
        @Override public Surface getSurface() { return surface; }
        @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
        @Override public void clearOnImageAvailableListener() { listener = null; }
    }

    /** One JPEG still. */
    private static final class Picture implements ImageProxy {
        private final int width;
        private final int height;
        private final byte[] jpeg;
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        private Rect crop;

        Picture(int width, int height, byte[] jpeg) {
            this.width = width;
            this.height = height;
            this.jpeg = jpeg;
            this.crop = new Rect(0, 0, width, height);
        }

        /**
         * Closing frees nothing. A real image proxy releases its image, so the pictures closed in
         * acquireLatestImage are only dropped here.
         */
        @Override public void close() {}
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() {
            ByteBuffer buffer = ByteBuffer.wrap(jpeg);
            return new PlaneProxy[] { new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            } };
        }
        @Override public ImageInfo getImageInfo() { return info; }
        /**
         * No platform Image backs this picture, while a real reader's proxy wraps one.
         */
        @Override public android.media.Image getImage() { return null; }
    }
}
