/*
 * Shows a camera barcode scanner screen and manages the camera permission around it. onViewCreated
 * creates the executor, the ML Kit scanner and the vibrator, and wires the buttons and texts.
 * onResume either starts the camera or asks for permission, and the permission result either
 * starts the camera or shows the permission layout. permissionRequested links onResume, onPause
 * and the permission result so that one request is in flight at a time.
 */
package app.carwash

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.databinding.FragmentQrScannerBinding
import app.dialogs.AppConfig
import app.feed.dispatch.DeferredBindRunnable
import app.injection.BaseHiltFragment
import app.location.LocationTracker
import app.network.ServiceHolder
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class QrScannerFragment(viewModel: (String) -> Unit = {}) :
    BaseHiltFragment(1) {
    val viewModel: (String) -> Unit = viewModel
    // Created in onViewCreated and shut down in onDestroyView, so it is only usable while the view
    // exists.
    lateinit var cameraExecutor: ExecutorService
    lateinit var barcodeScanner: BarcodeScanner
    lateinit var vibrator: Vibrator
    // Set before each permission request and cleared only when the camera permission turns out to
    // be granted. After a denial it stays true, so onResume stops prompting and only the allow
    // button asks again.
    @JvmField
    var permissionRequested = false

    @Inject
    lateinit var previewHolder: ServiceHolder

    @Inject
    lateinit var analyzerHolder: LocationTracker
    lateinit var binding: FragmentQrScannerBinding


    // Nullable, so onPause's safe call does nothing until a provider has been stored here.
    var cameraProvider: ProcessCameraProvider? = null

    companion object {
        val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

        /** The permissions the scanner asks for (the camera), under the name the click handlers use. */
        @JvmField
        val PERMISSIONS: Array<String> = cameraPermissions
        @JvmField val PERMISSIONS_CAMERA: Array<String> = cameraPermissions
    }

    /** Asks for permissions with requestCode; the result comes to onRequestPermissionsResult. */
    fun requestPermissions(requestCode: Int, permissions: Array<String>) {
        // Swaps the arguments into the order that Fragment.requestPermissions(Array, Int) takes.
        requestPermissions(permissions, requestCode)
    }

    fun hasCameraPermission(): Boolean {
        // The array holds only the camera permission, so this is true exactly when the camera is
        // granted.
        return cameraPermissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(), it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentQrScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new executor is created in onViewCreated if the view is created again.
        cameraExecutor.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Accepts every barcode format, not only QR codes.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
        barcodeScanner = BarcodeScanning.getClient(options)
        vibrator = requireActivity()
            .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.closeButton.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor))
        binding.closeButton.text = "Close"
        binding.closeButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.allowAccessButton.setOnClickListener {
            if (hasCameraPermission()) {
                startCamera()
            } else {
                permissionRequested = true
                // Request code 10 is the only code handled in onRequestPermissionsResult.
                requestPermissions(cameraPermissions, 10)
            }
        }

        binding.titleText.text = "Scan the QR Code"
        binding.descriptionText.text = "Scanning the QR Code will activate the car wash"
        binding.permissionMessageText.text = "Camera access is needed to use the scanner"
        binding.allowAccessButton.text = "Allow Access"
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            10 -> {
                // Re-checks with checkSelfPermission instead of reading grantResults.
                if (hasCameraPermission()) {
                    startCamera()
                    permissionRequested = false
                } else {
                    // On denial, swaps the scanner image for the layout that holds the allow
                    // button.
                    binding.scannerImage.visibility = View.INVISIBLE
                    binding.permissionLayout.visibility = View.VISIBLE
                }
            }

        }
        // Other request codes fall through to the superclass only.
        return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        timber.log.Timber.e("onResume")
        // The permission dialog pauses and resumes the fragment, and the flag stops this from
        // issuing a second request.
        if (!permissionRequested) {
            if (hasCameraPermission()) {
                startCamera()
            } else {
                permissionRequested = true
                requestPermissions(cameraPermissions, 10)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // While a request is in flight, the provider is left bound instead of being unbound.
        if (!permissionRequested){
            cameraProvider?.unbindAll()
        }
        timber.log.Timber.e("onPause")
    }
    fun startCamera() {
        binding.permissionLayout.visibility = View.INVISIBLE
        binding.scannerImage.visibility = View.VISIBLE

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The fragment and the future go to DeferredBindRunnable, which runs on the main thread
        // once the provider future completes.
        cameraProviderFuture.addListener(
            DeferredBindRunnable(this@QrScannerFragment, 9, cameraProviderFuture),
            ContextCompat.getMainExecutor(requireContext())
        )
    }


}
