/*
 * Shows a full-screen back-camera preview and passes its frames to a BarcodeScanner. When the
 * scanner's callback fires, the activity sends the value back to its caller as the "data" extra
 * with RESULT_OK and finishes. onCreate builds the binding from three required views, then waits
 * for the camera provider asynchronously. Once the provider is ready, it binds the preview and a
 * frame-analysis use case to this activity's lifecycle. Analysis runs on one background executor,
 * which onDestroy shuts down.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_braroTro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bd.deliverytiger.app.R
import com.google.common.util.concurrent.ListenableFuture
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BarcodeScanningBinding as ProviderFactory
import app.barcode.BarcodeScanner
import views.ViewLookup as CommonUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BarcodeScanningActivity : AppCompatActivity() {
    lateinit var binding: ProviderFactory
    /**
     * This future resolves asynchronously. The listener added in onCreate calls get() only after
     * it completes, so that call does not block the main thread.
     */
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * A single thread means the analyzer gets frames one at a time and never on the main thread.
     */
    lateinit var cameraExecutor: ExecutorService
    lateinit var barcodeScanner: BarcodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedView = getLayoutInflater().inflate(R.layout.activity_barcode_scanning, null, false)
        // id of the view reported when it is missing from the layout
        var missingId = R.id.container
        // Each required view is looked up only after the previous one is found. missingId is
        // advanced before each lookup, so a failure reports the first view that is absent.
        val view = CommonUtils.findViewByIdRecursive(inflatedView, R.id.container)
        if (view != null) {
            missingId = R.id.previewView
            val view_0 = CommonUtils.findViewByIdRecursive(inflatedView, R.id.previewView)
            if (view_0 != null) {
                missingId = R.id.text_view
                val view_1 = CommonUtils.findViewByIdRecursive(inflatedView, R.id.text_view)
                if (view_1 != null) {
                    binding = ProviderFactory(inflatedView as CoordinatorLayout, view as FrameLayout, inflatedView, view_0 as PreviewView, view_1 as TextView)
                    setContentView(binding.asCoordinatorLayout())

                    // On API 30 and newer, the status bar is hidden through the insets controller,
                    // and ?. skips this when there is no controller. Older versions use the
                    // deprecated full-screen window flag instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        window.insetsController?.hide(WindowInsets.Type.statusBars())
                    } else {
                        @Suppress("DEPRECATION")
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                    }
                    // A null intent or a missing extra gives an empty string, which is passed to
                    // the scanner as is.
                    val pattern = intent?.getStringExtra("pattern") ?: ""
                    barcodeScanner = BarcodeScanner(pattern) { barcodeData ->
                        val intent = Intent()
                        intent.putExtra("data", barcodeData)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    cameraExecutor = Executors.newSingleThreadExecutor()

                    cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                    // The listener runs on the main executor, so the use cases are built and bound
                    // on the UI thread.
                    cameraProviderFuture.addListener({
                        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                        val preview = Preview.Builder().build().also {
                            it.setSurfaceProvider(binding.previewView.surfaceProvider)
                        }
                        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still
                        // busy. The newest frame is delivered next, so analysis falls at most one
                        // frame behind.
                        val imageAnalyzer = ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                            .also {
                                it.setAnalyzer(cameraExecutor, barcodeScanner)
                            }

                        // The use cases are bound only if camera permission is already granted.
                        // Without it, the preview stays empty and no frames reach the scanner.
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            // This clears use cases bound earlier to this provider, so the new
                            // pair can bind to the back camera without conflict.
                            cameraProvider.unbindAll()

                            // Binding to this activity's lifecycle lets CameraX stop the camera
                            // when the activity stops and release it when the activity is
                            // destroyed.
                            cameraProvider.bindToLifecycle(
                                this,
                                CameraSelector.DEFAULT_BACK_CAMERA,
                                imageAnalyzer,
                                preview)
                        }
                    }, ContextCompat.getMainExecutor(this))
                    return
                }
            }
        }
        // Only a missing view reaches this line. Example: if container and previewView are found
        // but text_view is absent, missingId is left at R.id.text_view, and that resource name is
        // reported.
        throw NullPointerException("Missing required view with ID: ".plus(inflatedView.getResources().getResourceName(missingId)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the analysis thread from taking new work. The camera itself is released
        // through its lifecycle binding.
        cameraExecutor.shutdown()
    }

    companion object {
    }

}
