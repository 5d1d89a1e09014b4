package interfaces;

import entidades.MenuLateral;

/**
 * Interface com métodos para captura de eventos dos menus laterais.
 */

public interface MenuLateralListener {

    /**
     * Ocorre quando o menu lateral é selecionado.
     */
    public void menuSelecionado(MenuLateral menuLateral);

    /**
     * Ocorre quando o menu lateral perde o foco.
     */
    public void menuDescelecionado(MenuLateral menuLateral);

    /**
     * Ocorre quando o menu lateral é pressionado.
     */
    public void menuPressionado(MenuLateral menuLateral);

    /**
     * Ocorre quando o menu lateral é liberado.
     */
    public void menuLiberado(MenuLateral menuLateral);
}
