/*
 * Shows GPX file names passed in a map extra of string lists as one flat list and returns the file
 * the user picks. The lists are flattened in the map's iteration order into unselected items. The
 * menu's select item returns the selected file name with RESULT_OK, or RESULT_CANCELED when
 * nothing is selected, and the close button cancels.
 */
package eu.ixmero.kompass.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.GpxFileAdapter
import app.ui.listener.GpxFileItem
import eu.ixmero.kompass.R
import eu.ixmero.kompass.databinding.ActivityChooseGpxFileBinding

class ChooseGpxFileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChooseGpxFileBinding
    private val fileAdapter: GpxFileAdapter = GpxFileAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChooseGpxFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Without the extra, the adapter is never attached and the list stays empty.
        if (intent.hasExtra("cgfa.listGpxFiles.key")) {
            val listExtra =
                intent?.extras?.get("cgfa.listGpxFiles.key") as HashMap<String, List<String>>
            val fileList = ArrayList<GpxFileItem>()

            for (files in listExtra.values) {
                fileList.addAll(files.map { file -> GpxFileItem(file, false) })
            }

            fileAdapter.items = fileList

            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = fileAdapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        this.title = ""
        binding.toolbarLayout.title.text = getString(R.string.gpx_file)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_file, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_select_file) {
            // A selectedPosition of -1 means no row is chosen; any other value indexes the
            // adapter's items, so it must stay within the list set in onCreate.
            if (fileAdapter.selectedPosition == -1) {
                setResult(RESULT_CANCELED)
            } else {
                val data = Intent()
                val selectedFilePath = fileAdapter.items[fileAdapter.selectedPosition].fileName
                data.putExtra("cgfa.selectedFile.key", selectedFilePath)
                setResult(RESULT_OK, data)
            }
            finish()
        } else if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()
        }

        // The superclass call still runs after finish for both handled items.
        return super.onOptionsItemSelected(item)
    }

    companion object

}
