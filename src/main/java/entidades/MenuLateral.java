/*
 * A side-menu entry that owns its floating sub-entries. Each added entry's label is made opaque
 * with a white background, and possuiSubMenus reports whether any entries exist.
 */
package entidades;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JLabel;

public class MenuLateral extends Menu {
    private ArrayList<MenuFlutuante> menusFlutuantes;
    
    public MenuLateral(String nome, JLabel label) {
        super(nome,label);
        menusFlutuantes = new ArrayList<>();
    }
    public void addMenuFlutuante(MenuFlutuante menuFlutuante){
        menuFlutuante.getLabel().setOpaque(true);
        menuFlutuante.getLabel().setBackground(Color.WHITE);
        menusFlutuantes.add(menuFlutuante);
    }
    public void addMenuFlutuante(String nome, JLabel label){
        label.setOpaque(true);
        label.setBackground(Color.WHITE);
        MenuFlutuante menuFlutuante = new MenuFlutuante(nome,label);
        menusFlutuantes.add(menuFlutuante);
    }
    public ArrayList<MenuFlutuante> getMenusFlutuantes(){
        // Returns the live list, so changes made through it are seen by possuiSubMenus and by
        // panels built later.
        return menusFlutuantes;
    }
    public boolean possuiSubMenus(){
        return (menusFlutuantes.size()>0);
    }
}
