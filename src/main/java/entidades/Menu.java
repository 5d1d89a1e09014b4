/*
 * Pairs a display name with the JLabel that shows it; layouts and controllers read the label
 * through getLabel.
 */
package entidades;

import javax.swing.JLabel;

public class Menu {
    private String nome;
    private JLabel label;
    
    public Menu(String nome, JLabel label){
        this.nome = nome;
        this.label = label;
    }
    public String getNome(){
        return nome;
    }
    public JLabel getLabel(){
        return label;
    }
}
