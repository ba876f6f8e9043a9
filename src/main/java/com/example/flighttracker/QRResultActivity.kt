package com.example.flighttracker

import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityQrresultBinding
import com.example.flighttracker.objects.Misc

class QRResultActivity : AppCompatActivity() {
    lateinit var binding: ActivityQrresultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrresultBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        val activity = this@QRResultActivity
        binding.topBar.btnSetting.setOnClickListener {
            activity.startActivity(Intent(activity, AllFeaturesDashboardActivity::class.java))
        }
        binding.topBar.tvTitle.text = "Boarding Pass"
        binding.topBar.btnBack.setImageResource(R.drawable.ic_back)
        binding.topBar.btnBack.setOnClickListener { activity.onBackPressed() }


        // A missing extra leaves the result text empty, and copy, share and browse then act on
        // that empty text.
        binding.textViewScanResult.text = intent.getStringExtra("data")

        binding.btnCopyQR.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds the text currently shown, so copy, share and browse all act on the
            // same value.
            val clip = ClipData.newPlainText("Flight Tracker", binding.textViewScanResult.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
        }

        binding.btnShareQR.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                binding.textViewScanResult.text.toString() +
                        " \n \n https://play.google.com/store/apps/details?id=com.example.flighttracker")

            activity.startActivity(Intent.createChooser(sendIntent, "Share via"))
        }

        binding.btnBrowseQR.setOnClickListener {
            val uri: Uri = Uri.parse(binding.textViewScanResult.text as String)
            if (binding.textViewScanResult.text!!.startsWith("https://")) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                val intent =
                    Intent(Intent.ACTION_WEB_SEARCH)
                intent.putExtra(SearchManager.QUERY, binding.textViewScanResult.text.toString())
                activity.startActivity(intent)
            }
        }

    }
}
