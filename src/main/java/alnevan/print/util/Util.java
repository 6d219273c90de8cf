package alnevan.print.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.apache.commons.beanutils.PropertyUtils;

import alnevan.print.xml.DANFE;
import alnevan.print.xml.Participante;

/**
 * Formatting used by the laser layouts, and the item rows of the new DANFE.
 */
public class Util {

    /**
     * Non-digits are stripped first, so "01310-100" and "01310100" format alike; null stays null.
     */
    private static String formatar(String valor, String mascara) {
        return valor == null ? null : br.com.alnevan.util.Util.formataString(valor.replaceAll("\\D", ""), mascara);
    }

    public static String formatCep(String cep) {
        return formatar(cep, "#####-###");
    }

    /**
     * 11 digits are formatted as a CPF, anything else as a CNPJ.
     */
    public static String formatCPFCNPJ(String valor) {
        // Digits are counted after stripping, so "123.456.789-01" is a CPF. 14 digits, or any
        // other count, take the CNPJ mask.
        boolean cpf = valor != null && valor.replaceAll("\\D", "").length() == 11;
        return formatar(valor, cpf ? "###.###.###-##" : "##.###.###/####-##");
    }

    /**
     * The 44 digits of the key in groups of four.
     */
    public static String formataChaveAcesso(String chave) {
        return formatar(chave, "#### #### #### #### #### #### #### #### #### #### ####");
    }

    /**
     * (DD) then 4 or 5 digits, a dash and 4 digits.
     */
    public static String formatTelefone(String telefone) {
        // Eleven digits, as in "11987654321", take the five-digit mask; every other count takes
        // the four-digit one.
        boolean celular = telefone != null && telefone.replaceAll("\\D", "").length() == 11;
        return formatar(telefone, celular ? "(##) #####-####" : "(##) ####-####");
    }

    /**
     * A party as the layouts show it: name; address; city, state and CEP; CNPJ/CPF, IE and phone.
     * What is missing is left out; no party gives an empty text.
     */
    public static String formatParticipante(Participante p) {
        if (p == null) {
            return "";
        }
        return juntar("\n", p.getRazaoSocial(),
                juntar(", ", p.getLogradouro(), p.getNumero(), p.getBairro()),
                juntar(" - ", p.getMunicipio(), p.getUf(), formatCep(p.getCep())),
                juntar("  ", p.getCnpj() == null ? null : "CNPJ/CPF " + formatCPFCNPJ(p.getCnpj()),
                        p.getIe() == null ? null : "IE " + p.getIe(), formatTelefone(p.getTelefone())));
    }

    private static String juntar(String separador, Object... partes) {
        StringJoiner texto = new StringJoiner(separador);
        for (Object parte : partes) {
            // If every part is skipped, the result is an empty text, which an outer juntar then
            // drops too.
            if (parte != null && !parte.toString().isEmpty()) {
                texto.add(parte.toString());
            }
        }
        return texto.toString();
    }

    /**
     * A description longer than nrMaxColunas stays on the item in its first line; each further
     * line becomes an item holding only that description. The given items are not changed.
     */
    public static List<DANFE.Det.Item> tratarQuebraDescricao(List<DANFE.Det.Item> itens, Integer nrMaxColunas) {
        List<DANFE.Det.Item> ret = new ArrayList<DANFE.Det.Item>();
        for (DANFE.Det.Item it : itens) {
            // itens and each description must not be null. lineWrap must give at least one line,
            // or get(0) throws.
            List<String> linhas = br.com.alnevan.util.Util.lineWrap(it.getDescricao(), nrMaxColunas);
            ret.add(copiar(it, linhas.get(0)));
            for (String linha : linhas.subList(1, linhas.size())) {
                DANFE.Det.Item obj = new DANFE.Det.Item();
                obj.setDescricao(linha);
                ret.add(obj);
            }
        }
        return ret;
    }

    /**
     * One row per item, the description cut at nrMaxColunas. The given items are not changed.
     */
    public static List<DANFE.Det.Item> tratarSemQuebraDescricao(List<DANFE.Det.Item> itens, Integer nrMaxColunas) {
        List<DANFE.Det.Item> ret = new ArrayList<DANFE.Det.Item>();
        for (DANFE.Det.Item it : itens) {
            String descricao = it.getDescricao();
            // An nrMaxColunas of 10 turns a 14-character description into its first 10; a null
            // description throws here.
            ret.add(copiar(it, descricao.length() > nrMaxColunas ? descricao.substring(0, nrMaxColunas) : descricao));
        }
        return ret;
    }

    private static DANFE.Det.Item copiar(DANFE.Det.Item it, String descricao) {
        DANFE.Det.Item obj = new DANFE.Det.Item();
        try {
            // Copies every property readable on it and writable on obj. descricao is set
            // afterwards, so the cut text wins.
            PropertyUtils.copyProperties(obj, it);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        obj.setDescricao(descricao);
        return obj;
    }
}
