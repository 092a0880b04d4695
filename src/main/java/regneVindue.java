// Starten: står i stedet for applet-værten (browserens plug-in eller appletvieweren), som JDK 17 ikke har.
// Den opretter den rigtige regne, kalder init() og start() som en vært gjorde, og viser den i et vindue.
import javax.swing.JFrame;

public class regneVindue
{
    public static void main(String[] args)
    {
        regne lommeregner = new regne();
        lommeregner.init();
        lommeregner.start();

        JFrame vindue = new JFrame("regne");
        vindue.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        vindue.getContentPane().add(lommeregner);
        // pack() sizes the window from the calculator's preferred size, so it comes after the
        // calculator is added.
        vindue.pack();
        vindue.setVisible(true);
    }
}
