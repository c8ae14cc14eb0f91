/*
 * Robolectric tests of the start screen, plus static helpers that GameActivityTest imports. The
 * helpers chain together: avviaDalLauncher starts the manifest's launcher activity, and okConNomi
 * types four names and presses OK. apriPartita then starts whichever activity that OK requested.
 * Other helpers write and read text fields, read stored strings, click and drain the main looper,
 * answer confirmation dialogs, and check the settings menu.
 */
package com.velvafen.segnapuntipinnacolo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Two players per team, in team order. CHIAVI holds their keys in the "boh" preferences file
     * in the same order.
     */
    static final int[] NOMI = {R.id.nomeSQ1G1, R.id.nomeSQ1G2, R.id.nomeSQ2G1, R.id.nomeSQ2G2};
    static final String[] CHIAVI = {"salvataggioSQ1G1", "salvataggioSQ1G2", "salvataggioSQ2G1", "salvataggioSQ2G2"};
    static final String[] QUATTRO = {"Anna", "Bruno", "Carla", "Dario"};
    static final String[] VUOTI = {"", "", "", ""};
    static final int[] TESTATE = {R.id.textViewSQ1, R.id.textViewSQ2};
    /**
     * Game screen headers expected for QUATTRO: the team label followed by its two names,
     * separated by spaces.
     */
    static final String[] SQUADRE = {"SQ.1 Anna Bruno", "SQ.2 Carla Dario"};

    /** Starts the activity that an intent names, as Android does. */
    static Activity avvia(Intent intent) throws Exception {
        // The intent must carry an explicit component, since its class name is loaded by
        // reflection. setup() then takes the activity through creation to a resumed, visible
        // state.
        Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    /** Starts the app as the phone's launcher does, from the launcher intent of the manifest. */
    static Activity avviaDalLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null if the manifest declares no launcher activity,
        // and avvia would then throw.
        return avvia(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Launches the start screen, types the four names and presses OK. */
    static Activity okConNomi() throws Exception {
        Activity start = avviaDalLauncher();
        scrivi(start, NOMI, QUATTRO);
        clic(start, R.id.buttonOK);
        // Returns the start screen, not the game screen; its shadow keeps the intent that OK
        // fired.
        return start;
    }

    /** Opens the game screen with the intent that the start screen's OK started. */
    static Activity apriPartita() throws Exception {
        // getNextStartedActivity takes that intent off the shadow's queue. Each call also launches
        // a new start screen and saves the four names again.
        return avvia(shadowOf(okConNomi()).getNextStartedActivity());
    }

    /**
     * testi needs at least as many entries as caselle. The varargs form lets a single string fill
     * a one-field array.
     */
    static void scrivi(Activity a, int[] caselle, String... testi) {
        for (int i = 0; i < caselle.length; i++) ((TextView) a.findViewById(caselle[i])).setText(testi[i]);
    }

    static String[] leggi(Activity a, int[] caselle) {
        String[] testi = new String[caselle.length];
        for (int i = 0; i < caselle.length; i++) testi[i] = ((TextView) a.findViewById(caselle[i])).getText().toString();
        return testi;
    }

    static String[] salvati(String file, String[] chiavi) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
        String[] valori = new String[chiavi.length];
        // Missing keys come back as null, so a test can tell a stored empty string from an absent
        // key.
        for (int i = 0; i < chiavi.length; i++) valori[i] = prefs.getString(chiavi[i], null);
        return valori;
    }

    static void clic(Activity a, int pulsante) {
        a.findViewById(pulsante).performClick();
        // A click may post work to the main looper, such as showing a dialog or a toast; idling
        // runs it before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a clear button and answers its "Sei sicuro?" dialog with the given button. */
    static void rispondi(Activity a, int pulsante, int risposta) {
        clic(a, pulsante);
        // Takes the most recently shown dialog, so the click must have opened one.
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sei sicuro?", shadowOf(dialogo).getMessage().toString());
        dialogo.getButton(risposta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Either answer must close the dialog.
        assertFalse(dialogo.isShowing());
    }

    /** The action bar's menu shows Settings; choosing it is taken and nothing else happens. */
    static void verificaMenu(Activity a) {
        // The cast needs the view under the appcompat action bar id to be a support Toolbar.
        Menu menu = ((Toolbar) a.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        assertEquals("Impostazioni", menu.findItem(R.id.action_settings).getTitle().toString());
        // true means the menu reported the item handled. The next two checks confirm that handling
        // it started no screen and did not finish this one.
        assertTrue(menu.performIdentifierAction(R.id.action_settings, 0));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aperturaMostraINomiSalvatiLaVoltaPrima() throws Exception {
        Activity start = avviaDalLauncher();
        assertTrue(start instanceof StartActivity);
        // Empty names on the first launch, and preferences are empty at the start of the test.
        assertArrayEquals(VUOTI, leggi(start, NOMI));
        scrivi(start, NOMI, QUATTRO);
        clic(start, R.id.buttonOK);
        // A new launcher start must show the names that OK stored.
        assertArrayEquals(QUATTRO, leggi(avviaDalLauncher(), NOMI));
    }

    @Test
    public void okApreLaPartitaConIQuattroNomiEliSalva() throws Exception {
        Activity partita = apriPartita();
        assertTrue(partita instanceof GameActivity);
        assertArrayEquals(SQUADRE, leggi(partita, TESTATE));
        // OK both passes the names on to the game screen headers and stores them under CHIAVI.
        assertArrayEquals(QUATTRO, salvati("boh", CHIAVI));
    }

    @Test
    public void cancellaNomiSvuotaSoloDopoOk() throws Exception {
        Activity start = okConNomi();
        // After OK the names are stored, so cancelling must leave both the fields and the stored
        // values unchanged.
        rispondi(start, R.id.pulsanteCancellaNomi, AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(QUATTRO, leggi(start, NOMI));
        assertArrayEquals(QUATTRO, salvati("boh", CHIAVI));
        rispondi(start, R.id.pulsanteCancellaNomi, AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(VUOTI, leggi(start, NOMI));
        // Confirming stores "" under every key rather than removing them, since salvati would
        // otherwise return null.
        assertArrayEquals(VUOTI, salvati("boh", CHIAVI));
    }

    @Test
    public void menuMostraImpostazioni() throws Exception {
        verificaMenu(avviaDalLauncher());
    }
}
