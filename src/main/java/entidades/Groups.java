/*
 * Builds the horizontal and vertical GroupLayout groups that place a list of menu labels either in
 * a column or in a row. The constructor creates two empty leading parallel groups and fills them
 * at once, reading gap, width and height from Configs at that moment. Callers then fetch the
 * groups with getHorizontal and getVertical to install them on the layout. Every list element is
 * cast to Menu, so E must be Menu or a subclass.
 */
package entidades;

import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

public class Groups<E> {
    private GroupLayout layout;
    private GroupLayout.Group horizontal;
    private GroupLayout.Group vertical;

    /**
     * tipoLayout takes a Configs position or orientation code. A code outside DIREITA through
     * VERTICAL matches neither branch and leaves both groups empty.
     */
    public Groups(int tipoLayout, GroupLayout layout, ArrayList<E> menus){
        this.layout = layout;
        horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        vertical = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        configurarTipoLayout(menus,tipoLayout);
    }
    public GroupLayout.Group getHorizontal(){
        return horizontal;
    }
    public GroupLayout.Group getVertical(){
        return vertical;
    }    
    //===================================================================//
    private void configurarTipoLayout(ArrayList<E> menus, int tipoLayout){
         if(tipoLayout == Configs.DIREITA || tipoLayout == Configs.ESQUERDA
               || tipoLayout == Configs.VERTICAL){
            configurarMenuVertical(menus);
        }else if(tipoLayout == Configs.ACIMA || tipoLayout == Configs.ABAIXO
               || tipoLayout == Configs.HORIZONTAL) {
            configurarMenuHorizontal(menus);       
        }  
    }
    /**
     * PRIVATE
     * Menu vertical em relação ao menu pai
     * Ex: Menu de rodapé - lateral a esquerda
     * Ex: Menu detalhefora da área de trabalho
     */
    private void configurarMenuVertical(ArrayList<E> menus){   
        int gap      = Configs.getEspacamento();
        int largura  = Configs.getLargura();
        int altura   = Configs.getAltura();
        //---------------------------------------------------------//
        GroupLayout.SequentialGroup horizontalSeqGroup = layout.createSequentialGroup();
        GroupLayout.SequentialGroup verticalSeqGroup   = layout.createSequentialGroup();
        // In a column, the horizontal axis is gap, the shared parallel column, then gap; the
        // vertical axis is gap followed by each label and a gap after it. With the defaults of gap
        // 5, width 50 and height 25, three labels give a column 5+3*(25+5)=95 pixels tall and
        // 5+50+5=60 wide.
        horizontalSeqGroup.addGap(gap);
        verticalSeqGroup.addGap(gap);
        GroupLayout.ParallelGroup horParallGroup; 
        horParallGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        JLabel label;
        for(E e:menus){          
            label = ((Menu)e).getLabel();
            // Largura dos componentes
            horParallGroup.addComponent(label, GroupLayout.PREFERRED_SIZE, largura, GroupLayout.PREFERRED_SIZE);
             // Altura dos componentes             
            verticalSeqGroup.addComponent(label,GroupLayout.PREFERRED_SIZE,altura,
                                GroupLayout.PREFERRED_SIZE);
            // Gap entre os componentes
            verticalSeqGroup.addGap(gap);
        }       
        horizontalSeqGroup.addGroup(horParallGroup);
        horizontalSeqGroup.addGap(gap);
        horizontal.addGroup(horizontalSeqGroup);
        vertical.addGroup(verticalSeqGroup);
    }
    /**
     * PRIVATE
     * Menu horizontal em relação ao menu pai
     * Ex: Menu detalhe quando está dentro da área de trabalho
     */
    private void configurarMenuHorizontal(ArrayList<E> menus){     
        int gap      = Configs.getEspacamento();
        int largura  = Configs.getLargura();
        int altura   = Configs.getAltura();
        //---------------------------------------------------------//
        GroupLayout.SequentialGroup horizontalSeqGroup = layout.createSequentialGroup();
        GroupLayout.SequentialGroup verticalSeqGroup   = layout.createSequentialGroup();
        // In a row, labels sit side by side at width largura, with a related preferred gap after
        // each one and gap at both ends. Vertically, all labels share one parallel group between
        // gap borders.
        horizontalSeqGroup.addGap(gap);
        verticalSeqGroup.addGap(gap);
        GroupLayout.ParallelGroup parallel;      
        // The false flag makes this parallel group non-resizable, so it keeps its preferred size.
        // Each label, with a maximum of Short.MAX_VALUE, can stretch to the group's full height.
        parallel = layout.createParallelGroup(GroupLayout.Alignment.LEADING, false);
        JLabel label;
        for(E e:menus){
            label = ((Menu)e).getLabel();
            horizontalSeqGroup.addComponent(label, GroupLayout.PREFERRED_SIZE, largura, GroupLayout.PREFERRED_SIZE);
            horizontalSeqGroup.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
            parallel.addComponent(label, GroupLayout.DEFAULT_SIZE, altura, Short.MAX_VALUE);
        }
        horizontalSeqGroup.addGap(gap);
        verticalSeqGroup.addGroup(parallel);
        verticalSeqGroup.addGap(gap);
        horizontal.addGroup(horizontalSeqGroup);
        vertical.addGroup(verticalSeqGroup);
    }
}
