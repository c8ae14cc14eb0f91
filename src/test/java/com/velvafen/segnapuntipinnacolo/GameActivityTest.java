/*
 * Robolectric tests of the game screen, always reached through the start screen by the helpers
 * imported from StartActivityTest. Each test types hand scores into fourteen fields, presses the
 * sum button and then checks three things: the two totals, the field texts and the strings stored
 * in the "ciao" preferences. Persistence is checked by opening a new game screen and reading what
 * it shows. The blank-sheet checks rely on preferences being empty when a test starts.
 */
package com.velvafen.segnapuntipinnacolo;

import static com.velvafen.segnapuntipinnacolo.StartActivityTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Seven hand fields per team, in sheet order. Position i here lines up with position i of
     * CHIAVI and PUNTI, so writes, reads and stored values compare field by field.
     */
    static final int[] MANI = {
        R.id.puntiSQ1G01, R.id.puntiSQ1G02, R.id.puntiSQ1G03, R.id.puntiSQ1G04, R.id.puntiSQ1G05, R.id.puntiSQ1G06, R.id.puntiSQ1G07,
        R.id.puntiSQ2G01, R.id.puntiSQ2G02, R.id.puntiSQ2G03, R.id.puntiSQ2G04, R.id.puntiSQ2G05, R.id.puntiSQ2G06, R.id.puntiSQ2G07};
    /**
     * Keys under which the game screen stores each hand's raw text in the "ciao" preferences file.
     */
    static final String[] CHIAVI = {
        "salvataggioSQ101", "salvataggioSQ102", "salvataggioSQ103", "salvataggioSQ104", "salvataggioSQ105", "salvataggioSQ106", "salvataggioSQ107",
        "salvataggioSQ201", "salvataggioSQ202", "salvataggioSQ203", "salvataggioSQ204", "salvataggioSQ205", "salvataggioSQ206", "salvataggioSQ207"};
    static final int[] TOTALI = {R.id.sommaSQ1, R.id.sommaSQ2};
    // Team 1: 120 - 40 + 300 + 10 + 25 + 5 = 420; team 2: 45 - 200 + 30 + 60 + 70 + 15 = 20; one blank hand each.
    static final String[] PUNTI = {"120", " -40 ", "", "300", "10", "25", "5", "  45", "-200", "30", "", "60", "70", "15"};
    /**
     * A new String[14] holds nulls, but an empty TextView reads back as "", so the array is filled
     * with "" to compare with leggi and salvati.
     */
    static final String[] VUOTE = new String[14];
    static {
        java.util.Arrays.fill(VUOTE, "");
    }

    /**
     * Returns the game screen after one sum of PUNTI, with totals 420 and 20 and all hands stored.
     */
    static Activity sommaPunti() throws Exception {
        Activity partita = apriPartita();
        scrivi(partita, MANI, PUNTI);
        clic(partita, R.id.pulsanteSomma);
        return partita;
    }

    @Test
    public void aperturaMostraSquadreEFoglioSalvato() throws Exception {
        Activity partita = apriPartita();
        assertArrayEquals(SQUADRE, leggi(partita, TESTATE));
        assertArrayEquals(VUOTE, leggi(partita, MANI));
        assertArrayEquals(new String[] {"0", "0"}, leggi(partita, TOTALI));
        // sommaPunti works on a separate new game screen, so the reopened screen's values can only
        // come from stored state.
        sommaPunti();
        Activity riaperta = apriPartita();
        assertArrayEquals(PUNTI, leggi(riaperta, MANI));
        assertArrayEquals(new String[] {"420", "20"}, leggi(riaperta, TOTALI));
    }

    @Test
    public void sommaSaltaLeVuoteEContaINegativi() throws Exception {
        Activity partita = sommaPunti();
        assertArrayEquals(new String[] {"420", "20"}, leggi(partita, TOTALI));
        assertArrayEquals(PUNTI, salvati("ciao", CHIAVI));
        // A hand emptied after a sum drops out of the total and is saved empty; a lone "-" is refused.
        scrivi(partita, java.util.Arrays.copyOf(MANI, 1), "");
        clic(partita, R.id.pulsanteSomma);
        assertArrayEquals(new String[] {"300", "20"}, leggi(partita, TOTALI));
        assertEquals("", salvati("ciao", CHIAVI)[0]);
        // The -40 hand becomes a bare "-". Had it been skipped like a blank, team 1 would read 300
        // + 40 = 340, so an unchanged 300 together with the toast shows the whole sum was refused.
        scrivi(partita, java.util.Arrays.copyOf(MANI, 2), "", "-");
        clic(partita, R.id.pulsanteSomma);
        assertArrayEquals(new String[] {"300", "20"}, leggi(partita, TOTALI));
        assertEquals("Punteggio non valido", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellaPunteggiSvuotaSoloDopoOk() throws Exception {
        Activity partita = sommaPunti();
        // Cancel must leave fields, totals and stored values as they were. Index 3 is the team-1
        // hand holding 300.
        rispondi(partita, R.id.pulsanteCancella, AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(PUNTI, leggi(partita, MANI));
        assertArrayEquals(new String[] {"420", "20"}, leggi(partita, TOTALI));
        assertEquals("300", salvati("ciao", CHIAVI)[3]);
        rispondi(partita, R.id.pulsanteCancella, AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(VUOTE, leggi(partita, MANI));
        assertArrayEquals(new String[] {"0", "0"}, leggi(partita, TOTALI));
        // Cleared hands are stored as "" rather than removed, since salvati returns null for a
        // missing key.
        assertArrayEquals(VUOTE, salvati("ciao", CHIAVI));
        // Summing a blank sheet gives zero totals without an error.
        clic(partita, R.id.pulsanteSomma);
        assertArrayEquals(new String[] {"0", "0"}, leggi(partita, TOTALI));
        assertArrayEquals(VUOTE, leggi(apriPartita(), MANI));
    }

    @Test
    public void menuMostraImpostazioni() throws Exception {
        verificaMenu(apriPartita());
    }
}
