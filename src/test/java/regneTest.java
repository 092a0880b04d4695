/*
 * Tests the calculator by making a fresh one before each test and clicking its buttons in code,
 * then reading the display text. tryk clears with C first, while trykVidere carries on from the
 * current state, so a test can check what survives between two sequences. One test starts the app
 * through regneVindue.main and looks at the window it shows. The others check digits, the four
 * operations, powers, functions, CE against C, and an empty display.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

public class regneTest
{
    regne lommeregner;

    @Before
    public void opret()
    {
        // A new instance per test keeps a pending operation from leaking into the next test. Only
        // init is called here, while regneVindue also calls start.
        lommeregner = new regne();
        lommeregner.init();
    }

    // trykker C og derefter knapperne, og giver det displayet viser
    String tryk(JButton... knapper)
    {
        // doClick(0) fires the button without holding it pressed. Pressing C first gives each
        // sequence an empty display and no pending operation.
        lommeregner.btnSlet.doClick(0);
        return trykVidere(knapper);
    }

    // trykker knapperne uden at slette først, og giver det displayet viser
    String trykVidere(JButton... knapper)
    {
        for (JButton knap : knapper)
        {
            knap.doClick(0);
        }
        return lommeregner.txtFelt.getText();
    }

    @Test
    public void startViserDisplayOg23Knapper()
    {
        regneVindue.main(new String[0]);
        // Filtering on isShowing and the title skips other frames the JVM may still list.
        for (Frame ramme : Frame.getFrames())
        {
            if (ramme.isShowing() && ramme.getTitle().equals("regne"))
            {
                // This relies on regneVindue adding the calculator as the content pane's first
                // child.
                regne vist = (regne) ((JFrame) ramme).getContentPane().getComponent(0);
                int knapper = 0;
                // Only buttons that sit directly in a child of brugerflade are counted, and every
                // child is cast to Container.
                for (Component panel : vist.brugerflade.getComponents())
                {
                    for (Component del : ((Container) panel).getComponents())
                    {
                        if (del instanceof JButton)
                        {
                            knapper++;
                        }
                    }
                }
                assertEquals(23, knapper);
                assertTrue(vist.txtFelt.isShowing());
                assertEquals("", vist.txtFelt.getText());
                // Disposing the window keeps it from staying open during later tests.
                ramme.dispose();
                return;
            }
        }
        // This is reached only when no showing frame has the title regne.
        throw new AssertionError("intet vindue med titlen regne");
    }

    @Test
    public void cifreOgKommaLaeggesTil()
    {
        assertEquals("12.5", tryk(lommeregner.btnEt, lommeregner.btnTo, lommeregner.btnKomma, lommeregner.btnFem));
    }

    @Test
    public void regneArterGiverResultatVedLig()
    {
        // Results are shown as doubles, so 7 + 5 reads as "12.0".
        assertEquals("12.0", tryk(lommeregner.btnSyv, lommeregner.btnPlus, lommeregner.btnFem, lommeregner.btnLig));
        assertEquals("-3.0", tryk(lommeregner.btnNi, lommeregner.btnMinus, lommeregner.btnEt, lommeregner.btnTo, lommeregner.btnLig));
        assertEquals("10.0", tryk(lommeregner.btnTo, lommeregner.btnKomma, lommeregner.btnFem, lommeregner.btnGang, lommeregner.btnFire, lommeregner.btnLig));
        assertEquals("3.5", tryk(lommeregner.btnSyv, lommeregner.btnDiv, lommeregner.btnTo, lommeregner.btnLig));
        // Dividing by zero in double arithmetic gives Infinity, not an exception.
        assertEquals("Infinity", tryk(lommeregner.btnEt, lommeregner.btnDiv, lommeregner.btnNul, lommeregner.btnLig));
        assertEquals("1024.0", tryk(lommeregner.btnTo, lommeregner.btnPotens, lommeregner.btnEt, lommeregner.btnNul, lommeregner.btnLig));
        // en ny regneart regner først den ventende ud: (2 * 3) + 4
        assertEquals("10.0", tryk(lommeregner.btnTo, lommeregner.btnGang, lommeregner.btnTre, lommeregner.btnPlus, lommeregner.btnFire, lommeregner.btnLig));
    }

    @Test
    public void funktionerVirkerPaaDisplayet()
    {
        assertEquals("4.0", tryk(lommeregner.btnEt, lommeregner.btnSeks, lommeregner.btnKvad));
        assertEquals("2.25", tryk(lommeregner.btnEt, lommeregner.btnKomma, lommeregner.btnFem, lommeregner.btnXiAnden));
        assertEquals("-5.0", tryk(lommeregner.btnFem, lommeregner.btnPlusMinus));
        // Percent divides the display by 100, so 50 becomes 0.5.
        assertEquals("0.5", tryk(lommeregner.btnFem, lommeregner.btnNul, lommeregner.btnPro));
    }

    @Test
    public void ceBeholderRegneartenOgCFjernerDen()
    {
        // CE clears only the entry 3, so the pending plus gives 5 + 4 = 9. C clears the plus as
        // well, which leaves just 4.
        assertEquals("9.0", tryk(lommeregner.btnFem, lommeregner.btnPlus, lommeregner.btnTre, lommeregner.btnCE, lommeregner.btnFire, lommeregner.btnLig));
        assertEquals("4.0", tryk(lommeregner.btnFem, lommeregner.btnPlus, lommeregner.btnTre, lommeregner.btnSlet, lommeregner.btnFire, lommeregner.btnLig));
    }

    @Test
    public void ligUdenVentendeRegneartBeholderTallet()
    {
        assertEquals("8.0", tryk(lommeregner.btnOtte, lommeregner.btnLig));
        // efter = er gange-værdien sat tilbage, så den ikke ganges ind i næste resultat
        tryk(lommeregner.btnTo, lommeregner.btnGang, lommeregner.btnTre, lommeregner.btnLig);
        // This continues from the 6.0 result. CE and then 4 = must give 4.0, not 24.0.
        assertEquals("4.0", trykVidere(lommeregner.btnCE, lommeregner.btnFire, lommeregner.btnLig));
    }

    @Test
    public void tomtDisplayKasterOgRegneartenStaar()
    {
        tryk(lommeregner.btnFem, lommeregner.btnPlus);
        // The display is empty after pressing plus, so the square root throws. The check on the
        // next line shows that 5 + is still pending, since 5 + 3 gives 8.
        assertThrows(NumberFormatException.class, () -> lommeregner.btnKvad.doClick(0));
        assertEquals("8.0", trykVidere(lommeregner.btnTre, lommeregner.btnLig));
    }
}
