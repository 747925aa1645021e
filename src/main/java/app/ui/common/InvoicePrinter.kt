/*
 * Renders a courier order's invoice into a one-page PDF and opens it in an external PDF viewer.
 * printInvoice inflates the invoice layout and fills its text views from the order, the optional
 * POD response and values stored in AppPrefs, and drawBarcode paints Code 128 barcodes into two of
 * its image views. The filled view is then measured and laid out at the display size, drawn into a
 * bitmap, scaled, and placed on a single PdfDocument page. That PDF is written to the activity's
 * external files directory, exposed through FileProvider and handed to a viewer with an
 * ACTION_VIEW intent.
 */
package app.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter as BarcodeWriter
import app.courier.CourierOrderViewModel
import app.pod.CreatePodForCourierMerchantResponse
import prefs.AppPrefs
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.R.id as AppViewIds
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InvoicePrinter {
     /**
      * Does inflation, drawing and file writing synchronously on the calling thread; context is
      * used for inflation and, on API 30 and up, for the display, while activity supplies the
      * older display path, the output directory and startActivity.
      */
     fun printInvoice(
        context: Context,
        order : CourierOrderViewModel,
        pod: CreatePodForCourierMerchantResponse?,
        activity: Activity,
    ){
        // Inflated with no parent, so the view has no size until the measure and layout calls
        // below.
        val invoiceView: View =
            LayoutInflater.from(context).inflate(R.layout.invoice_pdf_view, null)


        val dateTimeTV: TextView = invoiceView.findViewById(AppViewIds.dateTimeTV)
        val dtBarCodeIV: ImageView = invoiceView.findViewById(AppViewIds.dtBarCodeIV)
        val dtCodeTv: TextView = invoiceView.findViewById(AppViewIds.dtCodeTv)
        val podImage: ImageView = invoiceView.findViewById(AppViewIds.podImage)
        val podNumberTV: TextView = invoiceView.findViewById(AppViewIds.podNumberTV)
        val isOpenBoxTV: TextView = invoiceView.findViewById(AppViewIds.isOpenBoxTV)

        val companyNameTV: TextView = invoiceView.findViewById(AppViewIds.companyNameTV)
        val phoneNo1: TextView = invoiceView.findViewById(AppViewIds.phoneNo1)
        val phoneNo2: TextView = invoiceView.findViewById(AppViewIds.phoneNo2)

        val customerNameTV: TextView = invoiceView.findViewById(AppViewIds.customerNameTV)

        val districtName: TextView = invoiceView.findViewById(R.id.districtName)
        val refTv: TextView = invoiceView.findViewById(AppViewIds.refTv)
        val collectionAmountTv: TextView = invoiceView.findViewById(R.id.collectionAmountTv)

        val fullAddress: TextView = invoiceView.findViewById(R.id.fullAddress)
        val customerPhoneNumber: TextView = invoiceView.findViewById(R.id.customerPhoneNumber)
        val redx: TextView = invoiceView.findViewById(AppViewIds.redX)
        val tag: TextView = invoiceView.findViewById(AppViewIds.tag)
        val customerPhoneNumberAlt: TextView = invoiceView.findViewById(R.id.customerPhoneNumberAlt)
        val customer = order.courierOrderInfo
        val address = order.courierAddressContactInfo
        val userData = order.userInfo

        dtCodeTv.text = order.courierOrdersId.toString()
        // Both values default to an empty string when unset; the mobile goes into phoneNo2, while
        // phoneNo1 is filled later from the order's communication numbers.
        val companyName = AppPrefs.pref.getString("companyName","")!!
        companyNameTV.text = companyName
        val mobile = AppPrefs.pref.getString("mobile","")!!

        phoneNo2.text = mobile

        // couponIds is shown as the reference only for orders from "ad" whose user is a
        // bill-migrated business; every other case shows collectionName.
        if (customer?.orderFrom == "ad") {
            if (userData?.isBillMigrateBusiness == true){
                refTv.text = customer?.couponIds
            }else{
                refTv.text = customer?.collectionName
            }

        } else {
            refTv.text = customer?.collectionName
        }
        customerNameTV.text = order.customerName.toString()


        // Only an amount of exactly 0.0 prints PAID; any other value prints as Double text, so 450
        // shows "450.0". The !! requires courierPrice and its amount to be non-null.
        if (order.courierPrice?.collectionAmount!! == 0.0) {
            collectionAmountTv.text = "PAID"
        } else {
            collectionAmountTv.text = order.courierPrice?.collectionAmount.toString()
        }


        districtName.text = address?.address.toString()
        // Concatenating nullable parts turns a null part into the text "null", for example
        // "A,null,C".
        val fullAddressText =
            address?.districtNameEng + ',' + address?.thanaNameEng + ',' + address?.areaNameEng
        fullAddress.text = fullAddressText


        customerPhoneNumber.text = address?.mobile.toString()
        customerPhoneNumberAlt.text = address?.otherMobile.toString()

        if (order.isOpenBox) {
            isOpenBoxTV.text = "open box"
        } else {
            isOpenBoxTV.text = "No open box"
        }

        // The tag prefers the thana label, then the area label, then the general one; the area
        // flag is read only when the thana flag is false, and the !! requires address and each
        // flag it reads to be non-null.
        if (address?.isDtOwnSecondMileDeliveryThana!!) {
            tag.text = address?.ownSecondMileDeliveryThana
        } else if (address?.isDtOwnSecondMileDeliveryArea!!) {
            tag.text = address?.ownSecondMileDeliveryArea
        } else {
            tag.text = address?.ownSecondMileDelivery
        }





        //*******************************************************************************time set
        val currentTime: Date = Date()
        // Day/month/year with a 12-hour clock and AM/PM marker, in the device locale.
        val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
        val timeString = formatter.format(currentTime)

        dateTimeTV.text = timeString.toString()


        // The order barcode is 160 pixels wide and the POD barcode 260; both are 60 pixels tall.
        drawBarcode(order.courierOrdersId.toString(), dtBarCodeIV, 160)
        val dtc = order.deliveryTigerComminication
        // Without a POD, the courier name, POD number and POD barcode are set to GONE, and
        // phoneNo1 uses the forOthersMobile number.
        if (pod != null) {
            redx.text = pod.courierName
            podNumberTV.text = pod.podNumber
            redx.visibility = View.VISIBLE
            podNumberTV.visibility = View.VISIBLE
            podImage.visibility = View.VISIBLE
            // isOwnTiger is compared with true, so a null counts as false and falls through to the
            // courier id check; courier id 34 gets forRedxMobileCall.
            if (pod.isOwnTiger == true){
                phoneNo1.text = dtc?.forOwnTigerMobile
            }else if (pod.courierId == 34){
                phoneNo1.text = dtc?.forRedxMobileCall
            }else{
                phoneNo1.text = dtc?.forOthersMobile
            }
            drawBarcode(pod.podNumber, podImage, 260)
        } else {
            phoneNo1.text = dtc?.forOthersMobile
            redx.visibility = View.GONE
            podNumberTV.visibility = View.GONE
            podImage.visibility = View.GONE
        }


        //get actual screen size
        val displayMetrics = DisplayMetrics()
        // API 30 and up reads real metrics from the context's display; older versions call
        // getMetrics on the activity's default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.getRealMetrics(displayMetrics)
        } else
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // EXACTLY forces the root to the display size whatever its layout params say, and layout
        // places it at the origin.
        invoiceView.measure(
            View.MeasureSpec.makeMeasureSpec(
                displayMetrics.widthPixels,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                displayMetrics.heightPixels,
                View.MeasureSpec.EXACTLY
            )
        )

        //assign size to view, so we can convert to bitmap
        invoiceView.layout(
            0,
            0,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )

        //create bitmap of the view
        val originalBitmap = Bitmap.createBitmap(
            invoiceView.measuredWidth,
            invoiceView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(originalBitmap)
        invoiceView.draw(canvas)
        // Stretches the screen-sized image to a fixed 595 by 842 with filtering on, so on a 1080
        // by 2400 display the width scales by about 0.55 and the height by about 0.35.
        val bitmap = Bitmap.createScaledBitmap(originalBitmap, 595, 842, true);


        val orderId = order.courierOrdersId

        val bitmapHeight = bitmap.height
        val pdfDocument = PdfDocument()
        // The page takes the scaled bitmap's size and is page number 1; startPage and finishPage
        // must pair before writeTo.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmapHeight, 1).create()
        val myPage: PdfDocument.Page = pdfDocument.startPage(pageInfo)
        myPage.canvas.drawBitmap(bitmap, 0.0f, 10.0f, null)
        pdfDocument.finishPage(myPage)

        // The file is named by order id, and FileOutputStream truncates an existing file, so
        // printing the same order again replaces the earlier PDF.
        val file = File(activity.getExternalFilesDir(null), "$orderId.pdf")
        pdfDocument.writeTo(FileOutputStream(file))
        pdfDocument.close()
        // getUriForFile throws unless this authority matches a declared provider whose configured
        // paths cover the file.
        val uri = FileProvider.getUriForFile(
            activity,
            "com.bd.deliverytiger.app.fileprovider",
            file
        )

        val objIntent = Intent(Intent.ACTION_VIEW)
        objIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        objIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Grants the receiving viewer read access to the content URI.
        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        objIntent.setDataAndType(uri, "application/pdf")

        // When no app can view PDFs, the exception is swallowed and the PDF stays on disk.
        try {
            activity.startActivity(objIntent)
        }catch (e: ActivityNotFoundException){

        }




    }


    /**
     * The value passed as height sets both the barcode matrix width and the bitmap width, while
     * the pixel rows are fixed at 60.
     */
    fun drawBarcode(uniqueID: String?, image: ImageView, height: Int) {
        try {
            val heightPixle = 60
            val writer = BarcodeWriter()
            // An empty or null id makes encode throw; the catch logs it and the ImageView keeps
            // its previous image.
            val bitMatrix = writer.encode(uniqueID, BarcodeFormat.CODE_128, height, heightPixle)
            val bmp = Bitmap.createBitmap(height, heightPixle, Bitmap.Config.RGB_565)
            for (x in 0 until height) {
                for (y in 0 until heightPixle) {
                    // Each set matrix bit becomes a black pixel and each clear bit a white one.
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            image.setImageBitmap(bmp)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
