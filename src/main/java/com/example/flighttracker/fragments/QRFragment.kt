/*
 * Scans QR codes either live from the camera or from a gallery image, and opens QRResultActivity
 * with the first decoded value under the "data" extra. startCamera binds a preview and an analysis
 * use case to this fragment's lifecycle through the shared Misc.cameraProvider; the analyzer
 * samples frames, turns them into bitmaps and runs ML Kit barcode scanning on them. Lens choice
 * and torch state live in SharedPreferences behind the cameraFace and flash properties, so each
 * button only flips a flag and calls startCamera again. Permission replies arrive in
 * onRequestPermissionsResult, which starts the camera or opens the picker, and picked images come
 * back through onActivityResult.
 */
package com.example.flighttracker.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.example.flighttracker.QRResultActivity
import com.example.flighttracker.R
import com.example.flighttracker.SettingsActivity
import com.example.flighttracker.objects.Misc
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QRFragment : Fragment() {


    /**
     * setUserVisibleHint checks whether this is initialized to tell if onCreateView has run,
     * because startCamera reads btnFlash and cameraView.
     */
    private lateinit var qrFragView : View
    private lateinit var cameraView : PreviewView
    private lateinit var btnGalleryQR : LinearLayout
    private lateinit var btnSettingsQR : LinearLayout
    private lateinit var btnChangeCameraFace : ImageButton
    private lateinit var btnFlash : ImageButton
    /**
     * Both use cases are rebuilt on every startCamera call and kept in fields so the provider
     * listener can bind them.
     */
    private var imagePreview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null


    /**
     * Distinct codes let onRequestPermissionsResult tell the camera reply from the storage reply.
     */
    private val cameraPermissionRequest = 100
    private val storageReadPermissionRequest = 101


    /**
     * A single thread runs analyze calls one after another, so LuminosityAnalyzer's timestamp is
     * only touched from that thread; it is shut down in onDestroy.
     */
    private val cameraExecutor : ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The camera is restarted only when the fragment becomes visible and its view already exists;
     * before onCreateView the views startCamera touches are not set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            requireFragmentManager().beginTransaction().attach(this).commit()
            if (::qrFragView.isInitialized) {
                startCamera()
            }
        }else{
            requireFragmentManager().beginTransaction().attach(this).commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        qrFragView = inflater.inflate(R.layout.fragment_q_r, container, false)
        btnGalleryQR = qrFragView.findViewById(R.id.btnGalleryQR)
        btnSettingsQR = qrFragView.findViewById(R.id.btnSettingsQR)
        cameraView = qrFragView.findViewById(R.id.cameraView)
        btnChangeCameraFace = qrFragView.findViewById(R.id.btnChangeCameraFace)
        btnFlash = qrFragView.findViewById(R.id.btnFlash)



        /**
         * Permission for camera.
         */
        getCameraPermission()

        /**
         * Click Events
         */
        btnChangeCameraFace.setOnClickListener {
            // The setter writes the preference at once and startCamera reads it back to pick the
            // lens, so toggling then rebinding switches cameras.
            cameraFace = !cameraFace
            startCamera()
        }

        btnFlash.setOnClickListener {
            flash = !flash
            if (flash){
                // startCamera sets the same icon again from the stored flag, so the icon and torch
                // always match the preference.
                btnFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_on))
            }else{
                btnFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_of))
            }

            startCamera()
        }

        btnGalleryQR.setOnClickListener {

            /*
            Permission for storage.
             */
            if(getStorageReadPermission()){
                // This runs only if permission is already held; otherwise the picker is opened
                // from onRequestPermissionsResult after a grant, and the chosen image arrives in
                // onActivityResult.
                ImagePicker.with(this)
                    .galleryOnly()
                    .start()
            }

        }

        btnSettingsQR.setOnClickListener {
            startActivityForResult(Intent(requireActivity(), SettingsActivity::class.java), 101)
        }

        return qrFragView
    }

    override fun onResume() {
        // Rebinding on every resume restores scanning after QRResultActivity closes, since both
        // success paths unbind all use cases before launching it.
        startCamera()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
    private fun startCamera(){
        // Releasing the previous binding first keeps a lens or torch change from leaving an old
        // set of use cases attached.
        Misc.cameraProvider?.unbindAll()
        if(flash){
            btnFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_on))
        }else{
            btnFlash.setImageDrawable(resources.getDrawable(R.drawable.ic_flash_of))
        }
        val cameraView = cameraView
        // The provider future resolves asynchronously, so everything needing the provider runs
        // inside the listener on the main executor.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // cameraFace == true selects the back lens
        var cameraFaceLensFacing = CameraSelector.LENS_FACING_FRONT
        if (cameraFace)
            cameraFaceLensFacing = CameraSelector.LENS_FACING_BACK
        val cameraSelector = CameraSelector.Builder().requireLensFacing(cameraFaceLensFacing).build()

        cameraProviderFuture.addListener({
            // Preview
            imagePreview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()

            imageAnalysis = ImageAnalysis.Builder()
                .setImageQueueDepth(0)
                .build()

            // The analyzer can then be assigned to the instance
            // via SetAnalyzer().
            imageAnalysis?.setAnalyzer(
                cameraExecutor,
                LuminosityAnalyzer(object : AnalyzerCallBack{
                    // Unbinding stops the analyzer from reporting the same code again while the
                    // result screen is open; onResume binds again on return.
                    override fun qrSuccess(qrResult: String) {
                        Log.d("logKey", "QR Working")
                        val i = Intent(requireActivity(), QRResultActivity::class.java)
                        i.putExtra("data", qrResult)
                        startActivityForResult(i,10)
                        Misc.cameraProvider?.unbindAll()
                    }

                })
            )



            // Unbind use cases before rebinding
            Misc.cameraProvider?.unbindAll()
            // Stored in the shared Misc field so the unbindAll calls in this class and the success
            // callbacks reach the same provider instance.
            Misc.cameraProvider = cameraProviderFuture.get()
            // Bind use cases to camera
            Misc.cameraProvider!!.bindToLifecycle(
                this, cameraSelector, imagePreview, imageAnalysis).cameraControl.enableTorch(flash)
            // COMPATIBLE makes PreviewView render through a TextureView instead of a SurfaceView.
            cameraView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            imagePreview?.setSurfaceProvider(cameraView.surfaceProvider)

        }, ContextCompat.getMainExecutor(requireActivity()))
    }
    /**
     * Branches only on resultCode: every RESULT_OK is treated as a picked image whose URI is
     * decoded to a bitmap and scanned with rotation 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data!!.data!!
                val image = InputImage.fromBitmap(
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, fileUri),
                    0
                )
                val scanner = BarcodeScanning.getClient()
                scanner.process(image)
                    .addOnSuccessListener {barcodes->
                       for (barcode in barcodes) {
                            val i = Intent(requireActivity(), QRResultActivity::class.java)
                            i.putExtra("data", barcode.displayValue)
                            startActivityForResult(i,10)
                            Misc.cameraProvider?.unbindAll()
                            break
                        }
                    }
                    .addOnFailureListener{
                        Toast.makeText(requireActivity(), "Nothing detected.", Toast.LENGTH_SHORT).show()
                    }
                    .addOnCompleteListener {
                        // Runs after success or failure alike, so the scanner is released once per
                        // processed image.
                        scanner.close()
                    }

            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                // Any other result code, including RESULT_CANCELED, ends up here.
                Toast.makeText(requireActivity(), "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
        Log.d("logKey", "onActivityResult")
    }

    /**
     * Kept in its own preference file and defaults to true, the back lens, on first run;
     * requireActivity throws if the fragment is not attached.
     */
    var cameraFace: Boolean
        get() {
            val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences("cameraFace", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean("cameraFace", true)
        }
        set(isBack) {
            val editor = requireActivity().getSharedPreferences("cameraFace", Context.MODE_PRIVATE).edit()
            editor.putBoolean("cameraFace", isBack)
            editor.apply()
        }

    /**
     * Defaults to false, so the torch is off until the user turns it on.
     */
    var flash: Boolean
        get() {
            val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences("flash", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean("flash", false)
        }
        set(isOn) {
            val editor = requireActivity().getSharedPreferences("flash", Context.MODE_PRIVATE).edit()
            editor.putBoolean("flash", isOn)
            editor.apply()
        }

    /**
     * Get camera permission from user
     */
    private fun getCameraPermission() {
        if (PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Requesting through the fragment routes the reply to this fragment's
            // onRequestPermissionsResult with cameraPermissionRequest.
            this.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA
                ), cameraPermissionRequest
            )
        } else {

            startCamera()
        }
    }

    /**
     * Get READ storage permission from user
     */
    private fun getStorageReadPermission(): Boolean {
        // Returns true only when permission is already granted; false means a request was just
        // sent or an exception was caught, and the picker then waits for the permission reply.
        try {
            // From Android 13 on, image access is READ_MEDIA_IMAGES; earlier versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionChecker.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    this.requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ), storageReadPermissionRequest
                    )
                    return false
                } else return true
            } else {
                if (PermissionChecker.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    this.requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), storageReadPermissionRequest
                    )
                    return false
                } else return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequest) {
            // If request is cancelled, the result arrays are empty.
            try {
                // If the request was cancelled, grantResults is empty and this index throws; the
                // catch below shows the same denial toast.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera()

                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.you_can_not_start_this_module),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (ex: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.you_can_not_start_this_module),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        if (requestCode == storageReadPermissionRequest) {
            /**
             * READ STORAGE PERMISSION RESULT
             */
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow
                // in your app.
                ImagePicker.with(this)
                    .galleryOnly()
                    .start()

            } else {
                Log.d("logKey", "Storage")
                // Explain to the user that the feature is unavailable because
                // the feature requires a permission that the user has denied.
                // At the same time, respect the user's decision. Don't link to
                // system settings in an effort to convince the user to change
                // their decision.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.you_can_not_start_this_module),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /*
    Image Analyzer.
     */
    interface AnalyzerCallBack{
        fun qrSuccess(qrResult:String)
    }
    /**
     * Throttled analyzer: it takes at most one frame per 500 ms, converts it to a bitmap, and
     * passes it to qrScan, which reports the first non-null displayValue through myCallback.
     */
    class LuminosityAnalyzer(private val myCallback: AnalyzerCallBack) : ImageAnalysis.Analyzer {
        /**
         * Starting at 0 makes the first frame always qualify, since the current time in
         * milliseconds is far above 500.
         */
        private var lastAnalyzedTimestamp = 0L


        override fun analyze(image: ImageProxy) {
            val currentTimestamp = System.currentTimeMillis()
            Log.d("logKey", "Analyzer")
            // Scan at most once every 500 ms
            if (currentTimestamp - lastAnalyzedTimestamp >= 500) {
                Log.d("logKey", "Time")
                val img = image.image!!
                val bit = toBitmap(img)
                qrScan(bit!!,myCallback)

                // Update timestamp

                lastAnalyzedTimestamp = currentTimestamp
            }

            // Every frame is closed, scanned or skipped, so CameraX can deliver the next one; the
            // bitmap already holds a copy of the pixels, so closing here does not affect the scan
            // still running.
            image.close()
        }
        /**
         * Builds one array of Y bytes then V then U, sized as the sum of the three planes'
         * remaining bytes, wraps it as NV21, compresses the whole frame to JPEG at quality 75 and
         * decodes that back into a Bitmap.
         */
        private fun toBitmap(image: Image): Bitmap? {
            val nv21: ByteArray?

            val yBuffer = image.planes[0].buffer
            val uBuffer = image.planes[1].buffer
            val vBuffer = image.planes[2].buffer

            val ySize = yBuffer.remaining()
            val uSize = uBuffer.remaining()
            val vSize = vBuffer.remaining()

            nv21 = ByteArray(ySize + uSize + vSize)

            //U and V are swapped
            yBuffer[nv21, 0, ySize]
            vBuffer[nv21, ySize, vSize]
            uBuffer[nv21, ySize + vSize, uSize]

            val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 75, out)

            val imageBytes = out.toByteArray()
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
        private fun qrScan(bitmap: Bitmap,cb: AnalyzerCallBack){
            // Rotation 0 means the frame is scanned as delivered, without applying the sensor
            // orientation.
            val image = InputImage.fromBitmap(bitmap, 0)
            val scanner = BarcodeScanning.getClient()
            Log.d("logKey", "QR Scan")
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    for (barcode in barcodes) {

                        // Only the first barcode is looked at; if its displayValue is null nothing
                        // is reported, and the return skips the count log, so that log only runs
                        // for an empty list.
                        barcode.displayValue?.let { cb.qrSuccess(it) }
                        return@addOnSuccessListener
                    }
                    Log.d("logKey",barcodes.size.toString())
                }
                .addOnFailureListener {
                    Log.e("logKey",it.message.toString())
                    Log.e("logKey", "QR Scan Failuer")
                }
                .addOnCompleteListener {
                    // Closing after either outcome releases the scanner that is created fresh for
                    // each sampled frame.
                    scanner.close()
                }
        }
    }
}
