/*
 * Drives the REST endpoints through MockMvc with hand-built JSON bodies and checks the status
 * codes and JSON paths of the answers. Before each test, emptyTables removes all rows through the
 * DAOs. Tests then build their state only through the endpoints, for example by adding a usuario
 * before a paciente with the same cedula. The string helpers build bodies that nest a persona with
 * the entity's own cedula. The call helper wraps send and also asserts a 200 answer, so steps that
 * expect 404 use send directly.
 */
package com.lantarix.rest;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.lantarix.dao.EspecialidadDAO;
import com.lantarix.dao.MedicoDAO;
import com.lantarix.dao.PacienteDAO;
import com.lantarix.dao.PersonaDAO;
import com.lantarix.dao.UsuarioDAO;
import com.lantarix.entity.Especialidad;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Calls the controllers as a client would, against slnmedi_test, which each test empties first.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RestControllersTests {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private EspecialidadDAO especialidadDAO;

	@Autowired
	private UsuarioDAO usuarioDAO;

	@Autowired
	private MedicoDAO medicoDAO;

	@Autowired
	private PacienteDAO pacienteDAO;

	@Autowired
	private PersonaDAO personaDAO;

	@BeforeEach
	void emptyTables() {
		usuarioDAO.deleteAllInBatch();
		medicoDAO.deleteAllInBatch();
		pacienteDAO.deleteAllInBatch();
		personaDAO.deleteAllInBatch();
		especialidadDAO.deleteAllInBatch();
	}

	@Test
	void especialidadList() throws Exception {
		// Each name's length serves as its id, 11 for Cardiologia and 9 for Pediatria, so the two
		// rows get distinct keys.
		for (String nombre : new String[] { "Cardiologia", "Pediatria" }) {
			Especialidad especialidad = new Especialidad();
			especialidad.setId(nombre.length());
			especialidad.setNombre(nombre);
			especialidadDAO.save(especialidad);
		}
		call(get("/Especialidad/List"), null).andExpect(jsonPath("$[*].nombre", containsInAnyOrder("Cardiologia", "Pediatria")));
	}

	@Test
	void pacienteAddSavesANewPersona() throws Exception {
		// A new cedula creates the nested persona too, which FindById then returns under persona.
		call(post("/Paciente/Add"), paciente("0101", "O+", "Juan")).andExpect(jsonPath("$.tiposangre").value("O+"));
		call(get("/Paciente/FindById/0101"), null).andExpect(jsonPath("$.persona.nombre").value("Juan"));
	}

	@Test
	void pacienteAddUpdatesAnExistingPersona() throws Exception {
		// The usuario creates persona 0101 first, and the paciente Add then overwrites that
		// persona's nombre instead of failing.
		call(post("/Usuario/Add"), usuario("0101", "ana", "Juan"));
		call(post("/Paciente/Add"), paciente("0101", "O+", "Pedro"));
		call(get("/Paciente/FindById/0101"), null).andExpect(jsonPath("$.persona.nombre").value("Pedro"));
	}

	@Test
	void pacienteListAndFindById() throws Exception {
		call(post("/Paciente/Add"), paciente("0101", "O+", "Juan"));
		call(post("/Paciente/Add"), paciente("0102", "A+", "Rosa"));
		call(get("/Paciente/List"), null).andExpect(jsonPath("$[*].persona.nombre", containsInAnyOrder("Juan", "Rosa")));
		call(get("/Paciente/FindById/0102"), null).andExpect(jsonPath("$.tiposangre").value("A+"));
		// An unknown cedula gives 404, which call would reject because it expects 200.
		send(get("/Paciente/FindById/0103"), null).andExpect(status().isNotFound());
	}

	@Test
	void pacienteEdit() throws Exception {
		call(post("/Paciente/Add"), paciente("0101", "O+", "Juan"));
		// Edit replaces tiposangre and the nested persona under the same cedula, and editing 0103,
		// which was never added, gives 404.
		call(put("/Paciente/Edit"), paciente("0101", "B-", "Pedro")).andExpect(jsonPath("$.tiposangre").value("B-"))
				.andExpect(jsonPath("$.persona.nombre").value("Pedro"));
		send(put("/Paciente/Edit"), paciente("0103", "B-", "Pedro")).andExpect(status().isNotFound());
	}

	@Test
	void pacienteDelete() throws Exception {
		call(post("/Paciente/Add"), paciente("0101", "O+", "Juan"));
		// Delete answers with the plain text Success, and a repeat gives 404 with a body
		// containing "0101 exists".
		call(delete("/Paciente/Delete/0101"), null).andExpect(content().string("Success"));
		send(delete("/Paciente/Delete/0101"), null).andExpect(status().isNotFound())
				.andExpect(content().string(containsString("0101 exists")));
	}

	@Test
	void medicoAddWithAnExistingPersonaUpdatesIt() throws Exception {
		call(post("/Paciente/Add"), paciente("0201", "O+", "Carla"));
		// An idmedico of 0 lets the server assign the id, which comes back as a number. The
		// existing persona takes the new name.
		call(post("/Medico/Add"), medico(0, "0201", "Carola")).andExpect(jsonPath("$.idmedico").isNumber());
		call(get("/Medico/List"), null).andExpect(jsonPath("$[0].persona.nombre").value("Carola"));
	}

	@Test
	void medicoListAndFindById() throws Exception {
		// addMedico returns the assigned id, and id + 9 serves as an id given to neither medico.
		int id = addMedico("0201", "Carla");
		addMedico("0202", "Luis");
		call(get("/Medico/List"), null).andExpect(jsonPath("$[*].persona.nombre", containsInAnyOrder("Carla", "Luis")));
		call(get("/Medico/FindById/" + id), null).andExpect(jsonPath("$.cedula").value("0201"));
		send(get("/Medico/FindById/" + (id + 9)), null).andExpect(status().isNotFound());
	}

	@Test
	void medicoEdit() throws Exception {
		int id = addMedico("0201", "Carla");
		// The replace turns the dni D-0201 built by medico into D-9, so the answer shows that dni
		// was updated.
		call(put("/Medico/Edit"), medico(id, "0201", "Carola").replace("D-0201", "D-9"))
				.andExpect(jsonPath("$.dni").value("D-9")).andExpect(jsonPath("$.persona.nombre").value("Carola"));
		send(put("/Medico/Edit"), medico(id + 9, "0201", "X")).andExpect(status().isNotFound());
	}

	@Test
	void medicoDelete() throws Exception {
		int id = addMedico("0201", "Carla");
		call(delete("/Medico/Delete/" + id), null).andExpect(content().string("Success"));
		// After the delete, the list is an empty JSON array.
		call(get("/Medico/List"), null).andExpect(content().json("[]"));
		send(delete("/Medico/Delete/" + id), null).andExpect(status().isNotFound());
	}

	@Test
	void usuarioAddSavesPersonaAndRefusesAnExistingCedula() throws Exception {
		call(post("/Usuario/Add"), usuario("0301", "rosa", "Rosa")).andExpect(jsonPath("$.user").value("rosa"));
		// A second Add with the same cedula gives 404, and the list still holds only the first
		// user with its persona.
		send(post("/Usuario/Add"), usuario("0301", "otra", "Rosa")).andExpect(status().isNotFound());
		call(get("/Usuario/List"), null).andExpect(jsonPath("$[*].user", containsInAnyOrder("rosa")))
				.andExpect(jsonPath("$[0].persona.nombre").value("Rosa"));
	}

	@Test
	void usuarioList() throws Exception {
		call(post("/Usuario/Add"), usuario("0301", "rosa", "Rosa"));
		call(post("/Usuario/Add"), usuario("0302", "luis", "Luis"));
		call(get("/Usuario/List"), null).andExpect(jsonPath("$[*].user", containsInAnyOrder("rosa", "luis")))
				.andExpect(jsonPath("$[*].persona.nombre", containsInAnyOrder("Rosa", "Luis")));
	}

	@Test
	void usuarioEdit() throws Exception {
		call(post("/Usuario/Add"), usuario("0301", "rosa", "Rosa"));
		call(put("/Usuario/Edit"), usuario("0301", "rosa2", "Rosita")).andExpect(jsonPath("$.user").value("rosa2"))
				.andExpect(jsonPath("$.persona.nombre").value("Rosita"));
		send(put("/Usuario/Edit"), usuario("0302", "x", "X")).andExpect(status().isNotFound());
	}

	@Test
	void usuarioDelete() throws Exception {
		call(post("/Usuario/Add"), usuario("0301", "rosa", "Rosa"));
		call(delete("/Usuario/Delete/0301"), null).andExpect(content().string("Success"));
		call(get("/Usuario/List"), null).andExpect(content().json("[]"));
		send(delete("/Usuario/Delete/0301"), null).andExpect(status().isNotFound());
	}

	@Test
	void usuarioLogin() throws Exception {
		call(post("/Usuario/Add"), usuario("0301", "rosa", "Rosa"));
		// The usuario helper set the password to clave-rosa, so the first login matches and the
		// second does not. Both answers are HTTP 200, and the outcome is the status string in the
		// body.
		call(post("/Usuario/Login"), "{\"user\":\"rosa\",\"password\":\"clave-rosa\"}").andExpect(jsonPath("$.status").value("200"))
				.andExpect(jsonPath("$.error").value("Datos correctos")).andExpect(jsonPath("$.usuario.cedula").value("0301"));
		call(post("/Usuario/Login"), "{\"user\":\"rosa\",\"password\":\"otra\"}").andExpect(jsonPath("$.status").value("401"))
				.andExpect(jsonPath("$.usuario").doesNotExist());
	}

	/** Sends the request, with the JSON body if given. */
	private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
		// Only a non-null body sets the JSON content type, so GET and DELETE go out without one.
		if (body != null) {
			request.contentType(MediaType.APPLICATION_JSON).content(body);
		}
		return mvc.perform(request);
	}

	/** Sends the request and expects 200. */
	private ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
		return send(request, body).andExpect(status().isOk());
	}

	private int addMedico(String cedula, String nombre) throws Exception {
		// Returns the idmedico that the server put in the Add answer.
		String answer = call(post("/Medico/Add"), medico(0, cedula, nombre)).andReturn().getResponse().getContentAsString();
		return JsonPath.read(answer, "$.idmedico");
	}

	private static String persona(String cedula, String nombre) {
		// Builds a "persona" key and object for the entity helpers to splice into their own
		// braces. Every field except cedula and nombre is fixed.
		return String.format("\"persona\":{\"cedula\":\"%s\",\"nombre\":\"%s\",\"apellido\":\"Perez\",\"edad\":40,"
				+ "\"telefono\":\"099\",\"idsexo\":1,\"direccion\":\"Quito\",\"idestadocivil\":1}", cedula, nombre);
	}

	private static String paciente(String cedula, String tiposangre, String nombre) {
		// %1$s repeats the cedula, giving numexpediente E-0101 for cedula 0101. The plain %s
		// specifiers still take the second and third arguments.
		return String.format("{\"cedula\":\"%s\",\"personacontacto\":\"Ana\",\"numexpediente\":\"E-%1$s\",\"tiposangre\":\"%s\","
				+ "\"alergia\":\"ninguna\",%s}", cedula, tiposangre, persona(cedula, nombre));
	}

	private static String medico(int id, String cedula, String nombre) {
		// %2$s repeats the cedula into dni, giving D-0201 for cedula 0201, which medicoEdit relies
		// on. especialidad is always 1.
		return String.format("{\"idmedico\":%d,\"cedula\":\"%s\",\"especialidad\":1,\"dni\":\"D-%2$s\",%s}", id, cedula,
				persona(cedula, nombre));
	}

	private static String usuario(String cedula, String user, String nombre) {
		// %2$s makes the password clave- plus the user, which usuarioLogin relies on.
		// administrator is always true.
		return String.format("{\"cedula\":\"%s\",\"user\":\"%s\",\"password\":\"clave-%2$s\",\"administrator\":true,%s}", cedula,
				user, persona(cedula, nombre));
	}

}
