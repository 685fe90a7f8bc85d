/*
 * Tests unlocking a product by scanning its barcode and by opening an ISBN from a link. The first
 * test draws a Code 128 image of an ISBN and has CameraImages show it to the app. It then walks
 * from the profile tab's products entry through scan, unlock and the activation result to the map
 * download. The second test passes an unknown ISBN through Navigator and reads the server's
 * message. The @After method clears the camera image, so each test starts with none.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserProductsActivity;
import eu.ixmero.kompass.view.activity.products.ActivateProductActivity;
import eu.ixmero.kompass.services.MapDownloadingService;
import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;
import eu.ixmero.kompass.view.activity.products.ScanProductActivity;
import standin.camera.CameraImages;
import standin.server.Grants;
import util.Navigator;

/**
 * Scanning a product's barcode with the camera, or looking its ISBN up, leads to its unlock and
 * its activation result.
 */
public class ScanProductTest extends AppTestCase {

    @After
    public void coverTheCamera() {
        // Passing null clears the image, so a later test does not read this one's barcode.
        CameraImages.show(null);
    }

    @Test
    public void aScannedBarcodeLeadsToTheUnlockAndItsResult() throws IOException {
        Grants.unlockAnswer(backend, 101, "EDELWEISS");
        Application app = RuntimeEnvironment.getApplication();
        // The scan screen needs the camera permission before it reads images.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraImages.show(barcode("9783990001015"));

        StartScreenActivity main = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        waitUntil(() -> main.findViewById(R.id.purchasements_item) != null);
        main.findViewById(R.id.purchasements_item).performClick();
        UserProductsActivity mine = launch(UserProductsActivity.class, nextScreen(main));
        mine.findViewById(R.id.add_product_button).performClick();
        ScanProductActivity scan = launch(ScanProductActivity.class, nextScreen(mine));

        // Once the barcode is read, the scan screen goes to the unlock screen without further
        // taps.
        ActivateProductActivity unlock = launch(ActivateProductActivity.class, nextScreen(scan));
        // The scan screen shows the read number in hyphenated form.
        assertEquals("978-3-99000-101-5", ((TextView) scan.findViewById(R.id.isbn_text)).getText().toString());
        ((EditText) unlock.findViewById(R.id.input_code_edit_text)).setText("EDELWEISS");
        // Entering the registered answer goes straight to the activation result for product 101,
        // which is then on the account.
        ProductActivationResultActivity result = launch(ProductActivationResultActivity.class, nextScreen(unlock));
        assertEquals("Lake District North", ((TextView) result.findViewById(R.id.product_title)).getText().toString());
        assertTrue(backend.account("anna@example.org").products().contains(101));

        // Its download: the unlocked map's area downloads.
        result.findViewById(R.id.download_button).performClick();
        // The download button starts MapDownloadingService for the unlocked map's area.
        Intent download = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(MapDownloadingService.class.getName(), download.getComponent().getClassName());
    }

    @Test
    public void anUnknownIsbnFromALinkShowsTheServersMessage() {
        StartScreenActivity main = launch(StartScreenActivity.class, new Intent());
        // Navigator opens the item unlock for the given code, as a link would, and the test
        // launches the scan screen that it started.
        Navigator.openItemUnlock(main, "9780000000002");
        ScanProductActivity scan = launch(ScanProductActivity.class, nextStarted(main));
        TextView message = scan.findViewById(R.id.message_text);
        waitUntil(() -> message.isShown());
        // The message comes from the server and repeats the unknown code.
        assertEquals("No product with the code 9780000000002", message.getText().toString());
    }

    private static File barcode(String isbn) throws IOException {
        // Encodes the ISBN as a Code 128 pattern sized 400 by 200.
        BitMatrix bits = new Code128Writer().encode(isbn, BarcodeFormat.CODE_128, 400, 200);
        BufferedImage image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++) {
            for (int y = 0; y < bits.getHeight(); y++) {
                // Set bits become black pixels and the rest white, giving a plain two-colour
                // image.
                image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("barcode", ".png");
        // The temp file is removed when the JVM exits.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }
}
