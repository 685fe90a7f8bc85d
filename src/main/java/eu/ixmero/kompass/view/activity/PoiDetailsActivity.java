/*
 * Reads the point once in onCreate into the poi field and fills the views from it. The static
 * click entry points then read that same field through the activity they receive, so they depend
 * on onCreate having run. Addresses, shared text and copied text are built by joined, which drops
 * empty parts, so missing fields leave no stray separators. The web button's link comes from the
 * point's image entries, and the info action opens a dialog whose text is set right after it is
 * shown.
 */
package eu.ixmero.kompass.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.dialog.InfoFragmentDialog;
import app.dialog.InfoFragmentDialogCallback;
import app.ui.extensions.ImageViewExtensionsKt;
import app.ui.listener.PoiDetailsHandlerClickListener;
import app.ui.listener.PoiDetailsSupplier;
import app.ui.listener.PoiDetailsTagClickListener;
import app.ui.listener.PoiDetailsViewClickListener;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.db_models.PoiDb;
import eu.ixmero.kompass.model.db_models.PoiImagesDb;
import eu.ixmero.kompass.view.views.PhoneMailWebInfoButtons;
import util.Navigator;

/**
 * The details of a point of interest from the map: its picture, name, category, address and
 * description, and buttons to call, mail, open its web page, see more, share it, copy its address
 * and get directions to it. The point comes as the "poi" extra.
 */
public class PoiDetailsActivity extends AppCompatActivity implements InfoFragmentDialogCallback {

    /**
     * Extra key under which intent() stores the point and getPoiDetails reads it back.
     */
    public static final String POI = "poi";
    private static final String INFO_TAG = "InfoFragmentDialog.Fragment.Tag";

    private PoiDb poi;

    public static Intent intent(Context context, PoiDb poi) {
        return new Intent(context, PoiDetailsActivity.class).putExtra(POI, poi);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_details);
        // The point must be present: if this yields null, getId below fails before any view is
        // filled.
        poi = (PoiDb) new PoiDetailsSupplier(this).invoke();
        // The id as text becomes the label of the copied clip in onTagClick.
        String poiId = String.valueOf(poi.getId());

        ImageViewExtensionsKt.loadImageUrl((ImageView) findViewById(R.id.poi_image), poi.getFirstImageUrl());
        ((TextView) findViewById(R.id.poi_title)).setText(poi.getTitle());
        ((TextView) findViewById(R.id.poi_category)).setText(poi.getCategory());
        ((TextView) findViewById(R.id.poi_address)).setText(address(poi));
        ((TextView) findViewById(R.id.poi_description)).setText(poi.getShortdescription());
        ((PhoneMailWebInfoButtons) findViewById(R.id.contact_buttons))
                .setContacts(poi.getTel(), poi.getEmail(), webPage(poi), () -> {
                    showInfo();
                    // The callback is a Kotlin function type, so from Java it has to return
                    // Unit.INSTANCE explicitly.
                    return kotlin.Unit.INSTANCE;
                });

        findViewById(R.id.back_button).setOnClickListener(new PoiDetailsViewClickListener(this));
        findViewById(R.id.directions_button).setOnClickListener(new PoiDetailsViewClickListener(this));
        findViewById(R.id.share_button).setOnClickListener(new PoiDetailsHandlerClickListener(this, poiId));
        findViewById(R.id.copy_button).setOnClickListener(new PoiDetailsTagClickListener(this, poiId));
    }

    /**
     * The description in a sheet over the screen.
     */
    private void showInfo() {
        InfoFragmentDialog dialog = new InfoFragmentDialog();
        dialog.show(getSupportFragmentManager(), INFO_TAG);
        // Runs the show transaction now so the dialog's views exist before its text is set on the
        // next line.
        getSupportFragmentManager().executePendingTransactions();
        ((TextView) dialog.binding.getRoot().findViewById(R.id.info_text)).setText(poi.getDescription());
    }

    @Override
    public void onInfoDialogClosed() {
    }

    /**
     * getParcelableExtra(String) is deprecated on newer platform levels, and the suppression keeps
     * the untyped call.
     */
    @SuppressWarnings("deprecation")
    public static PoiDb getPoiDetails(PoiDetailsActivity activity) {
        return activity.getIntent().getParcelableExtra(POI);
    }

    /**
     * Back closes the screen; directions open the way there in the maps app.
     */
    public static void onViewClick(PoiDetailsActivity activity, View view) {
        // Any other view that is routed here, the back button included, closes the screen.
        if (view.getId() == R.id.directions_button) {
            Navigator.openExternalNavigation(activity, new LatLng(activity.poi.getLat(), activity.poi.getLon()));
        } else {
            activity.finish();
        }
    }

    /**
     * Shares the point's name, address and place on the map.
     */
    public static void onHandlerClick(PoiDetailsActivity activity, String poiId, View view) {
        PoiDb poi = activity.poi;
        // Example: title "Hut", address "Weg 1, 6020 Town", lat 47.2 and lon 11.4 give three lines
        // ending in a map link with ?q=47.2,11.4. An empty address is left out rather than sent as
        // a blank line.
        String text = joined("\n", poi.getTitle(), address(poi),
                "https://maps.google.com/?q=" + poi.getLat() + "," + poi.getLon());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, poi.getTitle()));
    }

    /**
     * Copies the point's name and address.
     */
    public static void onTagClick(PoiDetailsActivity activity, String poiId, View view) {
        // The clip's label is the point's id, and its text is the name and the address on two
        // lines.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(poiId, joined("\n", activity.poi.getTitle(), address(activity.poi))));
        Toast.makeText(activity, R.string.poi_address_copied, Toast.LENGTH_SHORT).show();
    }

    private static String address(PoiDb poi) {
        // Postcode and city are joined with a space first, then the four parts with commas. Street
        // "Weg 1", postcode "6020", city "Town" and no county give "Weg 1, 6020 Town".
        return joined(", ", poi.getStreet(), joined(" ", poi.getPlz(), poi.getCity()), poi.getCounty());
    }

    /**
     * Keeps, in order, only the parts that are neither null nor empty and joins them. If none are
     * left, the result is an empty string.
     */
    private static String joined(String separator, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                present.add(part);
            }
        }
        return TextUtils.join(separator, present);
    }

    /**
     * The point's web page: its link that is not a picture.
     */
    private static String webPage(PoiDb poi) {
        if (poi.getImages() != null) {
            for (PoiImagesDb link : poi.getImages()) {
                // The first entry whose rel is "alternate" wins, and putting the constant first in
                // equals also handles a null rel.
                if ("alternate".equals(link.getRel())) {
                    return link.getUrl();
                }
            }
        }
        // Null when there are no entries or none of them matches, and the contact buttons then get
        // null as the web link.
        return null;
    }
}
