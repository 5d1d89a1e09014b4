/*
 * A floating sub-menu entry that adds nothing to Menu's name and label pair.
 */
package entidades;

import javax.swing.JLabel;

public class MenuFlutuante extends Menu{

    public MenuFlutuante(String nome, JLabel label) {
        super(nome,label);
    }  
}
