package interfaces;

import entidades.MenuFlutuante;

/**
 * Interface com métodos para captura de eventos dos menus flutuantes.
 */

public interface MenuFlutuanteListener {

    /**
     * Ocorre quando o menu flutuante é selecionado.
     */
    public void menuSelecionado(MenuFlutuante menuFlutuante);

    /**
     * Ocorre quando o menu flutuante perde o foco.
     */
    public void menuDescelecionado(MenuFlutuante menuFlutuante);

    /**
     * Ocorre quando o menu flutuante é pressionado.
     */
    public void menuPressionado(MenuFlutuante menuFlutuante);

    /**
     * Ocorre quando o menu flutuante é liberado.
     */
    public void menuLiberado(MenuFlutuante menuFlutuante);
}
