/*
 * Drives the side menu. Each entry's mouse listener is created with that entry's index and reports
 * selection, press and release to a MenuLateralListener. When the hovered entry has sub-items, the
 * listener also opens a floating PanelMenuFlutuante beside it. menuAtual and panelMenuFlutuante
 * are shared state: entering an entry first deselects the previous entry and disposes any open
 * panel, then records and announces the new entry before showing its panel. At most one floating
 * panel is held at a time.
 */
package controllers;

import entidades.MenuFlutuante;
import entidades.MenuLateral;

import interfaces.MenuFlutuanteListener;
import interfaces.MenuLateralListener;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import views.PanelMenuFlutuante;

public class LateralController {
    /**
     * Entry last entered, and null until the first mouseEntered. It is the value passed to
     * menuDescelecionado, so the very first deselection reports null.
     */
    private MenuLateral menuAtual;
    private ArrayList<MenuLateral> menusLaterais;
    private PanelMenuFlutuante panelMenuFlutuante;
    private MenuLateralListener menuLateralListener;
    /**
     * Handed to each new PanelMenuFlutuante when it is built. Setting it later only affects panels
     * created afterwards.
     */
    private MenuFlutuanteListener menuFlutuanteListener;
    
    public LateralController(ArrayList<MenuLateral> menusLaterais){
        menuAtual = null;
        this.menusLaterais = menusLaterais;
        panelMenuFlutuante = null;
    }
    public void addMenuLateralListener(MenuLateralListener menuLateralListener){
        this.menuLateralListener = menuLateralListener;
    }
    public void addMenuFlutuanteListener(MenuFlutuanteListener menuFlutuanteListener){
        this.menuFlutuanteListener = menuFlutuanteListener;
    }
    
    public AddMouseListener getMouseListener(int indice){
        return new AddMouseListener(indice);
    }
    private void exibirMenuFlutuante(MenuLateral menuLateral){
        if(menuLateral.possuiSubMenus()){
            // getLocationOnScreen requires the label to be showing on screen, which holds while it
            // is receiving mouse events.
            Point posicao = menuLateral.getLabel().getLocationOnScreen();
            ArrayList<MenuFlutuante> menusFlutuantes = menuLateral.getMenusFlutuantes();
            // Skipped while a panel still exists. mouseEntered clears the panel just before
            // calling this, so on that path a fresh panel is built.
            if(panelMenuFlutuante == null){
                // preencher o menu flutuante              
                panelMenuFlutuante = new PanelMenuFlutuante(posicao,menusFlutuantes);           
                panelMenuFlutuante.addMenuFlutuanteListener(menuFlutuanteListener);
                panelMenuFlutuante.exibirMenuFlutante();            
            }
        }
    }
    private void removerMenuFlutuante(){
        try{
            menuLateralListener.menuDescelecionado(menuAtual);
        }catch(NullPointerException e){
            // nenhum listener associado
        }          
        if(panelMenuFlutuante != null){
            // remover menu
            panelMenuFlutuante.dispose();
            // Clearing the reference lets exibirMenuFlutuante build the next panel.
            panelMenuFlutuante = null;
        }
    }
    /**
     * Implementando o MouseListener
     */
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
            removerMenuFlutuante(); 
            menuAtual = menusLaterais.get(indice);
            try{
            menuLateralListener.menuSelecionado(menuAtual);
            }catch(NullPointerException ex){
                // nenhum listener associado
            }         
            exibirMenuFlutuante(menusLaterais.get(indice));          
        }
        @Override
        public void mouseExited(MouseEvent e) {
        }
        @Override
        public void mousePressed(MouseEvent e) {
             try{
            menuLateralListener.menuPressionado(menusLaterais.get(indice));
            }catch(NullPointerException ex){
                // nenhum listener associado
            }      
        }
        @Override
        public void mouseReleased(MouseEvent e) {
            try{
            menuLateralListener.menuLiberado(menusLaterais.get(indice));
            }catch(NullPointerException ex){
                // nenhum listener associado
            }
        }
        
    }

}
