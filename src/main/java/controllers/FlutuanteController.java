/*
 * Turns mouse and focus events on a floating dialog's entries into MenuFlutuanteListener callbacks
 * and closes the dialog when the interaction ends. Callers pass getMouseListener an index into the
 * list given to the constructor, and each returned listener reports the MenuFlutuante at that
 * index. The listener from getFocusListener disposes the dialog once focus leaves it. The dialog
 * is also disposed after a mouse release on an entry, so a press followed by a release closes the
 * menu.
 */
package controllers;

import entidades.MenuFlutuante;

import interfaces.MenuFlutuanteListener;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JDialog;

public class FlutuanteController {
    private JDialog dialog;
    private ArrayList<MenuFlutuante> menusFlutuantes;
    /**
     * Optional. While it is unset, each callback's NullPointerException is caught and the event is
     * dropped; setting it again replaces the earlier listener.
     */
    private MenuFlutuanteListener menuFlutuanteListener;
    
    public FlutuanteController(JDialog dialog, ArrayList<MenuFlutuante> menusFlutuantes){
        this.dialog = dialog;
        this.menusFlutuantes = menusFlutuantes;
    }
    public void addMenuFlutuanteListener(MenuFlutuanteListener menuFlutuanteListener){
        this.menuFlutuanteListener = menuFlutuanteListener;
    }
    public FocusListener getFocusListener(){
        return new AddFocusListener();
    }
    /**
     * indice must be a valid position in menusFlutuantes. An out-of-range index is not checked
     * here and surfaces as IndexOutOfBoundsException on the first mouse event.
     */
    public MouseListener getMouseListener(int indice){
        return new AddMouseListener(indice);
    }
//===================== Implementação dos listeners ============================//
    private class AddFocusListener extends FocusAdapter{
        @Override
        public void focusLost(FocusEvent e) {
            super.focusLost(e);
            dialog.dispose();
        }
    }
    
    private class AddMouseListener implements MouseListener{
        private int indice;
        public AddMouseListener(int indice){
            this.indice = indice;
        }
        @Override
        public void mouseClicked(MouseEvent e) {
        }
        @Override
        public void mouseEntered(MouseEvent e) {
            try{
            menuFlutuanteListener.menuSelecionado(menusFlutuantes.get(indice));
            }catch(NullPointerException ex){
                // nenhum listener associado
            }
        }
        @Override
        public void mouseExited(MouseEvent e) {
            try{
            menuFlutuanteListener.menuDescelecionado(menusFlutuantes.get(indice));
            }catch(NullPointerException ex){
                // nenhum listener associado
            }
        }
        @Override
        public void mousePressed(MouseEvent e) {
            try{
            menuFlutuanteListener.menuPressionado(menusFlutuantes.get(indice));
            }catch(NullPointerException ex){
                // nenhum listener associado
            }
        }
        @Override
        public void mouseReleased(MouseEvent e) {
            try{
            menuFlutuanteListener.menuLiberado(menusFlutuantes.get(indice));
            }catch(NullPointerException ex){
                // nenhum listener associado
            }
            // Runs after the callback whether or not a listener was set, so releasing the mouse on
            // an entry always closes the floating menu.
            dialog.dispose();
        }
    }
}
