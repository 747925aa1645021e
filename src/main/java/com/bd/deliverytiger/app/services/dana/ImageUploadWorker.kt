/*
 * Runs as a background job that uploads a list of image files in one multipart request and shows a
 * notification while it runs. doWork reads a JSON path list from the input data and turns each
 * path into a form part. It sends the parts through the repository's danaApi and maps each result
 * variant onto resultMessage and succeeded. Those two fields decide whether the notification ends
 * as Completed or Failed, and what text is returned under work_result. updateNotification depends
 * on notificationBuilder, which is set at the start of doWork.
 */
package com.bd.deliverytiger.app.services.dana

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.path.PathList
import app.repository.AppRepository
import com.bd.deliverytiger.app.R
import com.google.gson.Gson
import logging.ErrorLogger
import notification.NotificationBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class ImageUploadWorker(
    context: Context,
    private val parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinComponent {
    private val uploadService: AppRepository by inject()
    private val MEDIA_TYPE_TEXT = "text/plain".toMediaTypeOrNull()
    private val MEDIA_TYPE_IMAGE = "multipart/form-data".toMediaTypeOrNull()
    private val gson: Gson = Gson()
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * A fixed id means every notify call replaces the same notification, and cancel removes that
     * same one.
     */
    private val notificationId = 24225
    /**
     * Only the Success branch sets this, so any exception or error result makes the work fail.
     */
    private var succeeded = false

    // Uploaded account names on success, otherwise the error text shown to the user
    private var resultMessage: String? = ""

    /**
     * This is assigned at the start of doWork, and updateNotification must not run before that or
     * the lateinit access throws.
     */
    lateinit var notificationBuilder: NotificationBuilder

    override suspend fun doWork(): Result {
        // Notification channels exist only from Android O, so older versions post without creating
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel1",
                "Image Upload",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationBuilder = NotificationBuilder(applicationContext, "channel1").apply {
            setTitle("Uploading Images")
            setSubText("Delivery Tiger")
            setText("Please wait")
            notification.icon = R.drawable.ic_tiger
            setFlag(NotificationCompat.FLAG_ONGOING_EVENT, true)
            setFlag(NotificationCompat.FLAG_ONLY_ALERT_ONCE, true)
            priority = NotificationCompat.PRIORITY_HIGH
            setProgress(10, true)
        }
        notificationManager.notify(notificationId, notificationBuilder.build())
        // The input is a JSON string that Gson maps onto PathList, whose list holds file paths.
        val imagePathList = parameters.inputData.getString("pathList") ?: ""
        val balerList = gson.fromJson(imagePathList, PathList::class.java)

        val balerFileList: MutableList<MultipartBody.Part> = mutableListOf()
        ErrorLogger.log("balerList ${balerList.list.size} ")
        // Each image becomes a form part named photo1, photo2, ...
        balerList.list.mapIndexed { index, it ->
            val file = File(it)
            val requestFile = file.asRequestBody(MEDIA_TYPE_IMAGE)
            balerFileList.add(
                MultipartBody.Part.createFormData(
                    "photo${index + 1}",
                    "photo.jpg",
                    requestFile
                )
            )
        }
        ErrorLogger.log("balerList ${balerFileList.size} ")

        try {
            // This is a suspending call, and any exception it throws is logged by the outer catch,
            // which leaves succeeded false.
            val result = uploadService.danaApi.uploadImages(balerFileList)
            try {
                when (result) {
                    is app.network.Result.Success -> {
                        ErrorLogger.log("responseModel " + result.response?.response?.getData()?.getAccounts()
                            ?.keys)
                        result.let { response ->
                            result.response?.response?.getData()?.getAccounts()!!.forEach {
                                resultMessage =
                                    if (resultMessage.isNullOrEmpty()) it.value.getName() else resultMessage+","+it.value.getName()
                            }
                            succeeded = true
                        }
                    }

                    is app.network.Result.ServerError -> {
                        resultMessage =
                            "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
                    }

                    is app.network.Result.NetworkError -> {
                        resultMessage =
                            "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
                    }

                    is app.network.Result.Failure -> {
                        resultMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
                        ErrorLogger.logError(result.throwable)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
        val result = if (succeeded) {
            updateNotification("Completed")
            // On success the notification is cancelled right after it is updated, so Completed is
            // only shown briefly, while a failure leaves Failed on screen.
            notificationManager.cancel(notificationId)
            val outputData = workDataOf("work_result" to resultMessage.toString())
            Result.success(outputData)
        } else {
            updateNotification("Failed")
            val outputData = workDataOf("work_result" to resultMessage.toString())
            Result.failure(outputData)
        }
        return result
    }


    /**
     * This clears the ongoing flag so the user can dismiss the notification, stops the progress
     * indicator, and reposts under the same id to replace the running notification.
     */
    private fun updateNotification(message: String) {
        notificationBuilder.setText(message)
        notificationBuilder.setFlag(NotificationCompat.FLAG_ONGOING_EVENT, false)
        notificationBuilder.setProgress(0, false)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
