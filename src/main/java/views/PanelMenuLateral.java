package views;

import controllers.LateralController;

import entidades.Configs;
import entidades.Groups;
import entidades.MenuLateral;

import interfaces.MenuFlutuanteListener;
import interfaces.MenuLateralListener;

import java.awt.Color;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Painel responsável por criar e configurar menus na parte lateral de uma interface. Sistema baseado na classe <br>
 * superior MenuLateral. Configura e mantém relações entre componentes da camada view e os métodos da camada controllers.
 * <br>
 * Para maiores detalhes consulte os métodos da classe.
 */
/*
 PROJETO SISTEMA DE MENUS FLUTUANTES E LATERAIS
 MENU LATERAL
 */
public class PanelMenuLateral {

    private JScrollPane scrPane;
    private JPanel panelPrincipal;
    private JPanel panelMenuLateral;
    private ArrayList<MenuLateral> menusLaterais;
    private Color corFundo;
    private MenuLateralListener menuLateralListener;
    private MenuFlutuanteListener menuFlutuanteListener;

    /**
     * Construtor Básico
     */
    public PanelMenuLateral() {
        scrPane = new JScrollPane();
        panelPrincipal = new JPanel();
        panelMenuLateral = new JPanel();
        menusLaterais = new ArrayList<>();
        corFundo = Color.WHITE;
        configurarComponentes();
    }

    /**
     * Adiciona um MenuLateralListener.
     *
     * @param menuLateralListener
     */
    public void addMenuLateralListener(MenuLateralListener menuLateralListener) {
        // Only one listener is kept, and a new call replaces it. It must be set before gerarMenus,
        // which passes it to the controller.
        this.menuLateralListener = menuLateralListener;
    }

    /**
     * Adiciona um MenuFlutuanteListener.
     *
     * @param menuFlutuanteListener
     */
    public void addMenuFlutuanteListener(MenuFlutuanteListener menuFlutuanteListener) {
        this.menuFlutuanteListener = menuFlutuanteListener;
    }

    /**
     * Retorna o JPanel onde os menus são gerados.
     *
     * @return panelPrincipal - painel manipulado pelo sistema
     */
    public JPanel getPanel() {
        return this.panelPrincipal;
    }

    /**
     * Efetua o ajuste de bounds do painel manipulado pelo sistema.
     */
    public void setBounds(Rectangle r) {
        panelPrincipal.setBounds(r);
    }

    /**
     * Efetua o ajuste de bounds do painel manipulado pelo sistema.
     */
    public void setBounds(int x, int y, int largura, int altura) {
        panelPrincipal.setBounds(x, y, largura, altura);
    }

    /**
     * Determina a cor de fundo para os menus gerados.
     *
     * @param corFundo - cor a ser aplicada
     */
    public void setCorFundo(Color corFundo) {
        this.corFundo = corFundo;
        panelMenuLateral.setBackground(corFundo);
    }

    /**
     * Determina o valor do espaçamento entre os menus gerados.
     *
     * @param gap - espaçamento
     */
    public void setEspacamento(int gap) {
        // Configs is called statically, so this value is shared by all panels and used by the
        // menus laid out and the floating menus created afterwards.
        Configs.setEspacamento(gap);
    }

    /**
     * Determina o valor da altura máxima dos menus.
     *
     * @param altura da altura em pixels
     */
    public void setAlturaMenu(int altura) {
        Configs.setAltura(altura);
    }

    /**
     * Determina o valor da largura máxima dos menus.
     *
     * @param largura da largura em pixels
     */
    public void setLarguraMenu(int largura) {
        Configs.setLargura(largura);
    }

    /**
     * Configura em qual posição o menu flutuante será exibido perante ao menu lateral.
     *
     * @param posicao da posição
     */
    public void setPosicaoRelativa(int posicao) {
        // This value is used both for the lateral menu layout in gerarMenus and for placing the
        // floating menu, so it must be set before gerarMenus.
        Configs.setPosicaoRelativa(posicao);
    }

    /**
     * Determina a orientação do menu flutuante.
     *
     * @param orientacao da orientação
     */
    public void setOrientacao(int orientacao) {
        Configs.setOrientacao(orientacao);
    }

    /**
     * Adiciona o menu empacotado dentro do parâmetro a lista de menus laterais a serem gerados.
     *
     * @param menuLateral
     */
    public void addMenuLateral(MenuLateral menuLateral) {
        // A JLabel paints its background only when opaque, so without this the white background
        // would not appear.
        menuLateral.getLabel().setOpaque(true);
        menuLateral.getLabel().setBackground(Color.WHITE);
        menusLaterais.add(menuLateral);
    }

    /**
     * Gera os menus laterais adicionados pelo método <i><b>public void addMenuLateral(MenuLateral menuLateral)</b></i>.
     * É o último método a ser chamado.
     */
    public void gerarMenus() {
        if (menusLaterais == null) {
            new NullPointerException().printStackTrace();
            return;
        }
        // The layout is built from the list as it is at this moment. Menus added later are left
        // out, and a second call registers the mouse listeners again.
        panelMenuLateral.setLayout(getLayoutMenuLateral());
        configurarEventos();
    }

    private void configurarComponentes() {
        panelMenuLateral.setBackground(corFundo);
        scrPane.setViewportView(panelMenuLateral);
        panelPrincipal.setLayout(getLayout());
    }

    private void configurarEventos() {
        LateralController controller = new LateralController(menusLaterais);
        controller.addMenuLateralListener(menuLateralListener);
        controller.addMenuFlutuanteListener(menuFlutuanteListener);
        // The index is how the controller identifies a menu, so it follows the order of the
        // addMenuLateral calls.
        for (int i = 0; i < menusLaterais.size(); i++) {
            JLabel menu = menusLaterais.get(i).getLabel();
            menu.addMouseListener(controller.getMouseListener(i));
        }
    }

    /**
     * Short.MAX_VALUE lets the scroll pane stretch to fill panelPrincipal in both directions.
     */
    private LayoutManager getLayout() {
        GroupLayout layout = new GroupLayout(panelPrincipal);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        return layout;
    }

    private LayoutManager getLayoutMenuLateral() {
        GroupLayout layoutMenuLateral = new GroupLayout(panelMenuLateral);
        Groups<MenuLateral> groups = new Groups<>(Configs.getPosicaoRelativa(), layoutMenuLateral, menusLaterais);
        layoutMenuLateral.setHorizontalGroup(groups.getHorizontal());
        layoutMenuLateral.setVerticalGroup(groups.getVertical());
        return layoutMenuLateral;
    }
}
