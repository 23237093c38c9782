/*
 * Tests the custom query methods of four DAO repositories against the configured datasource rather
 * than an embedded one. Helpers first write the parent rows that each query needs: a
 * TipoDatoMedico before its DatoMedico, and a Paciente and HistorialClinico before a FichaDetalle.
 * After saving, tests clear the persistence context so that lookups must read the rows back and
 * resolve the mapped links from their columns.
 */
package com.lantarix.dao;

import static org.assertj.core.api.Assertions.assertThat;

import com.lantarix.entity.DatoMedico;
import com.lantarix.entity.DetalleConsulta;
import com.lantarix.entity.FichaDetalle;
import com.lantarix.entity.HistorialClinico;
import com.lantarix.entity.Paciente;
import com.lantarix.entity.TipoDatoMedico;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;

/**
 * Runs against slnmedi_test; each test's rows are rolled back when it ends.
 */
@DataJpaTest
@AutoConfigureTestDatabase(replace = AutoConfigureTestDatabase.Replace.NONE)
class RepositoryTests {

	@Autowired
	private TestEntityManager em;

	@Autowired
	private DatoMedicoDAO datoMedicoDAO;

	@Autowired
	private DetalleConsultaDAO detalleConsultaDAO;

	@Autowired
	private FichaDetalleDAO fichaDetalleDAO;

	@Autowired
	private HistorialClinicoDAO historialClinicoDAO;

	@Test
	void datoMedicoFindByIdGivesItsTipo() {
		saveDatoMedico(7, "peso");
		// Without the clear, findById would return the instance built in the helper, which had
		// only ids set, instead of loading the tipo link.
		em.clear();
		assertThat(datoMedicoDAO.findById(7).get().getTipoDatoMedico().getId()).isEqualTo(7);
	}

	@Test
	void detalleConsultaQueries() {
		saveDatoMedico(1, "peso");
		saveDatoMedico(2, "talla");
		saveDetalle(1, 1, "70");
		saveDetalle(1, 2, "170");
		saveDetalle(2, 1, "71");
		// The flush comes before the clear so that the pending detalle inserts are written and not
		// discarded.
		em.flush();
		em.clear();
		// Consulta 1 has detalles for datos 1 and 2, and consulta 3 has none, so that query
		// returns an empty list, not null.
		assertThat(detalleConsultaDAO.findByIdConsulta(1)).extracting(DetalleConsulta::getValor)
				.containsExactlyInAnyOrder("70", "170");
		assertThat(detalleConsultaDAO.findByIdConsulta(3)).isEmpty();
		// The pair (1, 2) finds the row with valor 170 and loads its datoMedico, while (2, 2)
		// matches nothing and gives null.
		DetalleConsulta detalle = detalleConsultaDAO.findByIdConsultaandIdDatoMedico(1, 2);
		assertThat(detalle.getValor()).isEqualTo("170");
		assertThat(detalle.getDatoMedico().getDetalle()).isEqualTo("talla");
		assertThat(detalleConsultaDAO.findByIdConsultaandIdDatoMedico(2, 2)).isNull();
	}

	@Test
	void fichaDetalleQueries() throws Exception {
		// On the empty table idMax gives 1, and after ficha 41 it gives 42, one more than the
		// largest id.
		assertThat(fichaDetalleDAO.idMax()).isEqualTo(1);
		saveHistorial("0901", 41, "120/80");
		assertThat(fichaDetalleDAO.idMax()).isEqualTo(42);
		assertThat(fichaDetalleDAO.findByids(41).getPrecion()).isEqualTo("120/80");
		assertThat(fichaDetalleDAO.findByids(40)).isNull();
		assertThat(fichaDetalleDAO.findByidss(41).getCedulapaciente()).isEqualTo("0901");
		assertThat(fichaDetalleDAO.findByidss(40)).isNull();
		// Every text field of the ficha is "x" except cedula "0901" and precion "120/80", so "12"
		// can match only ficha 41.
		assertThat(fichaDetalleDAO.findByLike("12")).extracting(FichaDetalle::getIdfichadetalle).containsExactly(41);
		assertThat(fichaDetalleDAO.findByLike("99")).isEmpty();
	}

	@Test
	void historialClinicoFindByIdGivesPacienteAndFichas() throws Exception {
		saveHistorial("0902", 5, "110/70");
		em.clear();
		HistorialClinico historial = historialClinicoDAO.findById("0902").get();
		assertThat(historial.getPaciente().getTiposangre()).isEqualTo("O+");
		assertThat(historial.getFichaDetalle()).extracting(FichaDetalle::getIdfichadetalle).containsExactly(5);
	}

	/**
	 * Uses one id for both the tipo and the dato so that the test can check the link by comparing
	 * ids. persistAndFlush also writes the tipo persisted just before.
	 */
	private void saveDatoMedico(int id, String detalle) {
		TipoDatoMedico tipo = new TipoDatoMedico();
		tipo.setId(id);
		em.persist(tipo);
		DatoMedico dato = new DatoMedico();
		dato.setIddatomedico(id);
		dato.setIdtipodatomedico(id);
		dato.setIdespecialida(1);
		dato.setDetalle(detalle);
		em.persistAndFlush(dato);
	}

	/**
	 * Saves through the repository and leaves flushing to the caller.
	 */
	private void saveDetalle(int consulta, int dato, String valor) {
		DetalleConsulta detalle = new DetalleConsulta();
		detalle.setIdconsulta(consulta);
		detalle.setIddatomedico(dato);
		detalle.setValor(valor);
		detalleConsultaDAO.save(detalle);
	}

	/** Saves a paciente, its historial and one ficha with the given id and precion. */
	private void saveHistorial(String cedula, int idficha, String precion) throws Exception {
		// Rows go in parent first, paciente, then historial, then ficha, all under one cedula.
		Paciente paciente = new Paciente();
		paciente.setCedula(cedula);
		paciente.setPersonacontacto("Ana");
		paciente.setNumexpediente("E-1");
		paciente.setTiposangre("O+");
		paciente.setAlergia("ninguna");
		em.persist(paciente);
		HistorialClinico historial = new HistorialClinico();
		historial.setCedulapaciente(cedula);
		historial.setCodigo("H-1");
		historial.setCedulausuario("0999");
		historial.setAntecedentes("ninguno");
		historial.setFechacreacion("2026-12-15");
		historial.setFechamodificacion("2026-12-15");
		historial.setTiposangre("O+");
		historial.setCirujias("ninguna");
		historial.setAlergias("ninguna");
		em.persist(historial);
		FichaDetalle ficha = new FichaDetalle();
		// Every text column of fichadetalle is required: fill them all, then set the ones read.
		for (Field field : FichaDetalle.class.getDeclaredFields()) {
			// Only String fields get the filler, so int fields keep 0 until they are set below.
			if (field.getType() == String.class) {
				field.setAccessible(true);
				field.set(ficha, "x");
			}
		}
		// These setters run after the loop so that they overwrite the filler.
		ficha.setIdfichadetalle(idficha);
		ficha.setCedulapaciente(cedula);
		ficha.setPrecion(precion);
		fichaDetalleDAO.save(ficha);
		// The flush writes the rows so that the queries see them and so that a later em.clear()
		// keeps them.
		em.flush();
	}

}
