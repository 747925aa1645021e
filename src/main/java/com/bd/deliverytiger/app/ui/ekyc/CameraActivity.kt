package com.bd.deliverytiger.app.ui.ekyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.ui.clicks.PhotoCaptureCallback
import com.bd.deliverytiger.app.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The eKYC camera: takes one photo with the front camera (CameraX's [ImageCapture]) into
 * [outputDirectory], and returns it to the caller as the "BitmapImage" extra
 * (NidVerificaionFragment, request code 0).
 */
class CameraActivity : AppCompatActivity() {

    /** Set once the camera is bound; a capture tap before that does nothing. */
    @JvmField var imageCapture: ImageCapture? = null

    /** Where captures are saved. */
    lateinit var outputDirectory: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        outputDirectory = File(cacheDir, "ekyc").apply { mkdirs() }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val capture = ImageCapture.Builder().build()
            val cameraProvider = cameraProviderFuture.get()
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, capture)
            imageCapture = capture
        }, ContextCompat.getMainExecutor(this))
        findViewById<View>(R.id.camera_capture_button).setOnClickListener { takePhoto() }
    }

    /** Saves a capture under a time-stamped name; [PhotoCaptureCallback] hands it on. */
    fun takePhoto() {
        val capture = imageCapture ?: return
        val photoFile = File(outputDirectory, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), PhotoCaptureCallback(photoFile, this))
    }

    /**
     * Decodes a saved capture off the main thread, then returns it as the result. The result's
     * bitmap travels inline in the binder transaction (1 MB buffer, half of it for the one-way call
     * that delivers the result), so the capture is decoded at a power-of-two sample size that keeps
     * it at most about 256 KB (ARGB_8888, 4 bytes a pixel: e.g. 4000x3000 comes back 250x187).
     */
    @Suppress("DEPRECATION")
    inner class ProcessImageTask(private val imageBytes: ByteArray) : AsyncTask<Int, Unit, Bitmap?>() {
        override fun doInBackground(vararg params: Int?): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, bounds)
            var sample = 1
            while (bounds.outWidth / sample * (bounds.outHeight / sample) * 4 > 256 * 1024) sample *= 2
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
        }

        override fun onPostExecute(result: Bitmap?) {
            setResult(Activity.RESULT_OK, Intent().putExtra("BitmapImage", result))
            finish()
        }
    }
}
