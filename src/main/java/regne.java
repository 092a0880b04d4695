/*
 * A Swing applet calculator. init builds a 6×1 grid of panels (the display row, then five button
 * rows), colours them and registers the applet as listener on every button. actionPerformed sorts
 * presses by event source. Digits and the point append to the display, the unary keys replace it,
 * and each binary key stores the left operand in its own field, clears the display and records a
 * pending operator. = combines that stored operand with the display and resets the shared state,
 * and a binary key pressed while an operation is pending first runs = through a recursive call.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class regne extends JApplet implements ActionListener,Runnable
{
    /**
     * The display is the only store for the number being typed. Each operator and unary key reads
     * it back with Float.valueOf, and each result is written into it as text for the next step to
     * read.
     */
    JTextField txtFelt = new JTextField("");// hoved display
    JButton btnCE = new JButton(" CE");//Clear Entry
    JButton btnPro = new JButton(" % ");// Procent
    JButton btnPotens = new JButton(" ^ ");// x opløftet i potens
    JButton btnKvad = new JButton(" Kv");// kvadrat rod
    JButton btnXiAnden = new JButton(" X2");
    JButton btnPlusMinus = new JButton("+/-");
    JButton btnKomma = new JButton(" . ");
    JButton btnPlus = new JButton(" + ");
    JButton btnMinus = new JButton(" - ");
    JButton btnSlet = new JButton(" C ");//alt clear
    JButton btnDiv = new JButton(" / ");
    JButton btnGang = new JButton(" * ");
    JButton btnLig = new JButton(" = ");
    JButton btnNul = new JButton(" 0 ");
    JButton btnEt = new JButton(" 1 ");
    JButton btnTo = new JButton(" 2 ");
    JButton btnTre = new JButton(" 3 ");
    JButton btnFire = new JButton(" 4 ");
    JButton btnFem = new JButton(" 5 ");
    JButton btnSeks = new JButton(" 6 ");
    JButton btnSyv = new JButton(" 7 ");
    JButton btnOtte = new JButton(" 8 ");
    JButton btnNi = new JButton(" 9 ");
    JPanel panTekstfelter = new JPanel();
    JPanel panKnapper1 = new JPanel();
    JPanel panKnapper2 = new JPanel();
    JPanel panKnapper3 = new JPanel();
    JPanel panKnapper4 = new JPanel();
    JPanel panKnapper5 = new JPanel();
    /**
     * This is the applet's content pane, taken when the object is built. The six rows are added to
     * it.
     */
    Container brugerflade = getContentPane();
    public void init()
    {
        txtFelt.setPreferredSize(new Dimension(250,40));
        txtFelt.setFont(new Font("Arial", Font.BOLD, 24));


        panTekstfelter.add(txtFelt);
        panKnapper1.add(btnCE);

        panKnapper1.add(btnKvad);
        panKnapper1.add(btnPotens);


        panKnapper2.add(btnPro);

        panKnapper2.add(btnSyv);
        panKnapper2.add(btnOtte);
        panKnapper2.add(btnNi);
        panKnapper2.add(btnDiv);
        panKnapper3.add(btnXiAnden);
        panKnapper3.add(btnFire);
        panKnapper3.add(btnFem);
        panKnapper3.add(btnSeks);
        panKnapper3.add(btnGang);
        panKnapper4.add(btnPlusMinus);
        panKnapper4.add(btnEt);
        panKnapper4.add(btnTo);
        panKnapper4.add(btnTre);
        panKnapper4.add(btnMinus);
        panKnapper5.add(btnSlet);
        panKnapper5.add(btnNul);
        panKnapper5.add(btnKomma);
        panKnapper5.add(btnLig);
        panKnapper5.add(btnPlus);
        // The panels become the grid's rows from top to bottom in this add order.
        brugerflade.add(panTekstfelter);
        brugerflade.add(panKnapper1);
        brugerflade.add(panKnapper2);
        brugerflade.add(panKnapper3);
        brugerflade.add(panKnapper4);
        brugerflade.add(panKnapper5);
        panTekstfelter.setLayout(new FlowLayout(FlowLayout.CENTER,10,10));
        panKnapper1.setLayout(new FlowLayout(FlowLayout.CENTER,10,10));
        panKnapper2.setLayout(new FlowLayout(FlowLayout.CENTER,10,10));
        panKnapper3.setLayout(new FlowLayout(FlowLayout.CENTER,10,10));
        panKnapper4.setLayout(new FlowLayout(FlowLayout.CENTER,10,10));
        panKnapper5.setLayout(new FlowLayout(FlowLayout.CENTER,10,10));
        // Setting the grid after the adds still works because GridLayout places every child the
        // container holds when layout runs. Each row gets an equal share of the height, with
        // 10-pixel gaps.
        brugerflade.setLayout(new GridLayout(6,1,10,10));
        btnPlus.setBackground(Color.red);
        btnMinus.setBackground(Color.red);
        btnSlet.setBackground(Color.red);

        btnCE.setBackground(Color.red);

        btnPro.setBackground(Color.red);
        btnPotens.setBackground(Color.red);
        btnKvad.setBackground(Color.red);
        btnXiAnden.setBackground(Color.red);
        btnPlusMinus.setBackground(Color.red);
        btnKomma.setBackground(Color.red);
        btnDiv.setBackground(Color.red);
        btnGang.setBackground(Color.red);
        btnLig.setBackground(Color.red);
        btnNul.setBackground(Color.red);
        btnEt.setBackground(Color.red);
        btnTo.setBackground(Color.red);
        btnTre.setBackground(Color.red);
        btnFire.setBackground(Color.red);
        btnFem.setBackground(Color.red);
        btnSeks.setBackground(Color.red);
        btnSyv.setBackground(Color.red);
        btnOtte.setBackground(Color.red);
        btnNi.setBackground(Color.red);

        btnNul.setForeground(Color.cyan);
        btnEt.setForeground(Color.cyan);
        btnTo.setForeground(Color.cyan);
        btnTre.setForeground(Color.cyan);
        btnFire.setForeground(Color.cyan);
        btnFem.setForeground(Color.cyan);
        btnSeks.setForeground(Color.cyan);
        btnSyv.setForeground(Color.cyan);
        btnOtte.setForeground(Color.cyan);
        btnNi.setForeground(Color.cyan);

        panKnapper1.setBackground(Color.blue);
        panKnapper2.setBackground(Color.blue);
        panKnapper3.setBackground(Color.blue);
        panKnapper4.setBackground(Color.blue);
        panKnapper5.setBackground(Color.blue);
        panTekstfelter.setBackground(Color.blue);


        brugerflade.setBackground(Color.blue);


        // Every button reports to this one actionPerformed. A button left off this list would do
        // nothing when pressed.
        btnPlus.addActionListener(this);
        btnSlet.addActionListener(this);
        btnCE.addActionListener(this);
        btnPro.addActionListener(this);
        btnPotens.addActionListener(this);

        btnKvad.addActionListener(this);
        btnXiAnden.addActionListener(this);
        btnPlusMinus.addActionListener(this);
        btnKomma.addActionListener(this);
        btnMinus.addActionListener(this);

        btnDiv.addActionListener(this);
        btnGang.addActionListener(this);
        btnLig.addActionListener(this);
        btnNul.addActionListener(this);
        btnEt.addActionListener(this);

        btnTo.addActionListener(this);
        btnTre.addActionListener(this);
        btnFire.addActionListener(this);
        btnFem.addActionListener(this);
        btnSeks.addActionListener(this);

        btnSyv.addActionListener(this);
        btnOtte.addActionListener(this);
        btnNi.addActionListener(this);
    }

    /**
     * The Runnable body is empty, so running it has no effect.
     */
    public void run()
    {
    }

    /**
     * These fields hold the pending-operation state. A pending operator is settled before a new
     * one is stored, so at most one operand field carries a value. Each reset restores plusValue 0
     * and timesValue 1, which makes the shared formula at = give back the typed number unchanged.
     */
    float xiValue = 0;
    float plusValue = 0;
    float current = 0;
    float minusValue = 0;

    float timesValue = 1;
    float divideValue = 0;
    /**
     * '?' means nothing is pending, 'z' marks power, and the other characters mark their own
     * operator.
     */
    char operator = '?';

    public void actionPerformed(ActionEvent event)//erklaring af Actionlistener
    {
        // The branches are separate ifs compared by identity, so the order of the operator section
        // below matters.
        Object knap = event.getSource();//knappen der blev trykket på
        if(knap == btnNul)
        {
            String text = txtFelt.getText();//saves the text
            // Digits are only appended as text. Nothing is parsed until an operator or unary key
            // reads the display.
            txtFelt.setText(text + "0");//and sets the "old" text with this value
        }
        if(knap == btnEt)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "1");
        }
        if(knap == btnTo)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "2");
        }
        if(knap == btnTre)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "3");
        }
        if(knap == btnFire)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "4");
        }
        if(knap == btnFem)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "5");
        }
        if(knap == btnSeks)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "6");
        }
        if(knap == btnSyv)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "7");
        }
        if(knap == btnOtte)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "8");
        }
        if(knap == btnNi)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + "9");
        }
        if(knap == btnKomma)
        {
            String text = txtFelt.getText();
            txtFelt.setText(text + ".");
        }

        //**********************************EKSTRA**********************************
        if(knap == btnKvad)
        {
            // An empty or non-numeric display makes Float.valueOf throw NumberFormatException,
            // which is not caught, so the rest of the handler does not run. For example, 2 shows
            // "1.4142135623730951", and a negative input shows "NaN", which later parses again.
            float tal = Float.valueOf(txtFelt.getText()).floatValue();
            txtFelt.setText("" + Math.sqrt(tal));
        }
        if(knap == btnXiAnden)
        {
            float tal = Float.valueOf(txtFelt.getText()).floatValue();
            // The float product uses float formatting, so 3 shows "9.0".
            txtFelt.setText("" + tal * tal);
        }
        if(knap == btnPlusMinus)
        {
            float tal = Float.valueOf(txtFelt.getText()).floatValue();
            // 5 becomes "-5.0". 0 becomes -0.0f, so the display shows "-0.0".
            txtFelt.setText("" + tal * -1);
        }
        if(knap == btnPro)
        {
            float tal = Float.valueOf(txtFelt.getText()).floatValue();
            // 50 shows "0.5".
            txtFelt.setText("" + tal / 100);
        }

        //**********************************GRUNDERNE***********************************
        if(operator != '?' && (knap == btnPotens || knap == btnPlus || knap == btnMinus || knap == btnGang || knap == btnDiv))
        {
            // A synthetic = event is handled first, so chains work left to right with no
            // precedence. For 5 + 3 * 2 =, the 5 is stored, pressing * turns it into 8.0, and 8.0
            // * 2 then gives 16.0. This step must run before the branches below, which overwrite
            // operator and clear the display.
            actionPerformed(new ActionEvent(btnLig, ActionEvent.ACTION_PERFORMED, " = "));//regner den ventende regneart ud først
        }
        if(knap == btnPotens)
        {
            // The left operand is saved and the display is emptied for the right operand. Each
            // binary key follows this pattern with its own field.
            xiValue = Float.valueOf(txtFelt.getText()).floatValue();
            txtFelt.setText("");//saves value and clears textbox
            operator = 'z';//used to note operation
        }
        if(knap == btnPlus)
        {
            plusValue = Float.valueOf(txtFelt.getText()).floatValue();
            txtFelt.setText("");
            operator = '+';
        }
        if(knap == btnMinus)
        {
            minusValue = Float.valueOf(txtFelt.getText()).floatValue();
            txtFelt.setText("");
            operator = '-';
        }
        if(knap == btnGang)
        {
            timesValue = Float.valueOf(txtFelt.getText()).floatValue();
            txtFelt.setText("");
            operator = '*';
        }
        if(knap == btnDiv)
        {
            divideValue = Float.valueOf(txtFelt.getText()).floatValue();
            txtFelt.setText("");
            operator = '/';
        }
        if(knap == btnLig)
        {
            if(operator == 'z')
            {
                current = Float.valueOf(txtFelt.getText()).floatValue();
                // Math.pow returns a double, so 2 ^ 10 shows "1024.0".
                txtFelt.setText("" + Math.pow(xiValue, current));
                plusValue = 0;
                minusValue = 0;
                divideValue = 0;
                timesValue = 1;
                current = 0;
                operator = '?';
                xiValue = 0;
            }
            // This condition always holds, because the enclosing block already requires it.
            if(knap == btnLig)
            {
                if(operator == '-')
                {
                    current = Float.valueOf(txtFelt.getText()).floatValue();
                    txtFelt.setText("" + (minusValue - current));
                    plusValue = 0;
                    minusValue = 0;
                    divideValue = 0;
                    timesValue = 1;
                    current = 0;
                    operator = '?';
                    xiValue = 0;
                }
                if(operator == '/')
                {
                    current = Float.valueOf(txtFelt.getText()).floatValue();
                    // Float division by zero throws nothing: 1 / 0 shows "Infinity", which
                    // Float.valueOf can read again below.
                    txtFelt.setText("" + (divideValue / current));
                    plusValue = 0;
                    minusValue = 0;
                    divideValue = 0;
                    timesValue = 1;
                    current = 0;
                    operator = '?';
                    xiValue = 0;
                }
                // This step runs after every branch above. If one of them already showed a result
                // and reset the state, it reparses that result with plusValue 0 and timesValue 1.
                // For example, 9 - 4 gives "5.0", and this step shows 5.0 again, while a power
                // result is narrowed to float here. For '+' it computes display + left (2 + 3
                // gives 5.0), for '*' it computes display × left, and with '?' it just reshows the
                // number.
                current = Float.valueOf(txtFelt.getText()).floatValue();
                txtFelt.setText("" + (current + plusValue) * timesValue);
                plusValue = 0;
                minusValue = 0;
                divideValue = 0;
                timesValue = 1;
                current = 0;
                operator = '?';
                xiValue = 0;
            }
        }
        // The full clear resets the same defaults as = and empties the display.
        if(knap == btnSlet)
        {
            plusValue = 0;
            minusValue = 0;
            divideValue = 0;
            timesValue = 1;
            current = 0;
            xiValue = 0;
            operator = '?';
            txtFelt.setText("");
        }
        if(knap == btnCE)
        {
            // CE empties only the display. The pending operator and stored left operand are kept,
            // so the next number typed becomes the right operand.
            txtFelt.setText("");
        }
    }
}
